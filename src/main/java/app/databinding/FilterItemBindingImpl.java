/*
 * Binds one filter option row from a FilterItem. Its name and checked state go to the radio
 * button, and its cost goes to a separate text view shown only when the cost is positive. The item
 * arrives through variable id 9 into the inherited filterItem field. Every view is refreshed
 * together whenever the item bit or the full-rebind bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.data.FilterItem;

import app.binding.BindingAdapters;

public class FilterItemBindingImpl extends FilterItemBinding  {

    public final LinearLayout rootLayout;
    public final AppCompatRadioButton checkBox;
    public final AppCompatTextView costView;

    // dirty flags: 0x1 item, 0x2 full rebind
    public long pendingFlags = -1L;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Three mapped slots: the root at index 0, the radio button at 1 and the cost text at 2.
     */
    private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.checkBox = (AppCompatRadioButton) bindingFlags[1];
        this.checkBox.setTag(null);
        this.costView = (AppCompatTextView) bindingFlags[2];
        this.costView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the only variable accepted; it marks bit 0x1 and schedules a rebind, and other
        // ids return false.
        if (9 == variableId) {
            this.filterItem = (FilterItem) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        int itemCost = 0;
        String costViewText = null;
        String itemName = null;
        int costViewVisibility = 0;
        boolean itemChecked = false;
        FilterItem item;
        synchronized (this) {
            // Flags are read and zeroed under the lock, so an item set during binding leaves its
            // bit for the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        item = this.filterItem;

        if ((pendingFlags & 0x3L) != 0) {
            // With a null item the row binds as cost 0, null name and unchecked, which also hides
            // the cost view.
            if (item != null) {
                itemCost = item.getCost();
                itemName = item.getName();
                itemChecked = item.getChecked();
            }

            // Example: a cost of 150 sets the text "150" and VISIBLE. A cost of 0 or below still
            // sets its text, but makes the view GONE.
            boolean costPositive = itemCost > 0;
            costViewText = String.valueOf(itemCost);
            if ((pendingFlags & 0x3L) != 0) {
                if (costPositive) {
                        pendingFlags |= 0x8L;
                }
                else {
                        pendingFlags |= 0x4L;
                }
            }
            costViewVisibility = costPositive ? View.VISIBLE : View.GONE;
        }
        // All four outputs are written together for either bit, so a new item always replaces the
        // name, checked state, cost text and cost visibility.
        if ((pendingFlags & 0x3L) != 0) {
            BindingAdapters.setChecked(this.checkBox, itemChecked);
            BindingAdapters.setText(this.checkBox, itemName);
            BindingAdapters.setText(this.costView, costViewText);
            this.costView.setVisibility(costViewVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
