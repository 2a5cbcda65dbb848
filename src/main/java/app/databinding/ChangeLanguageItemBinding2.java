/*
 * Binds one language row by showing an item's checked flag and location in a checkbox and a text
 * view, and writing checkbox taps back to the item. setItem stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both ask for a rebind, which later runs executeBindings.
 * executeBindings reads the item and pushes its values to the views. The checkbox listener is
 * attached only on a full invalidate, so swapping items refreshes only the displayed values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.ChangeLanguageItem;

/**
 * Binding for one language row. The checkbox `checkBox` is two-way bound to the item's checked flag,
 * and mboundView2 shows the item's location.
 */
public class ChangeLanguageItemBinding2 extends ChangeLanguageItemBinding {
    /**
     * Runs when the user toggles the checkbox, through the listener that executeBindings installs.
     * It copies the new state into the current item and does nothing while no item is set.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checked
            //         is item.setChecked(boolean)
            boolean itemChecked = checkBox.isChecked();
            // item
            ChangeLanguageItem item = ChangeLanguageItemBinding2.this.item;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.setChecked(itemChecked);
            }
        }
    };
    /**
     * Pending-change bits: 0x1 after setItem and 0x2 after invalidateAll. Zero means the views
     * already match the item.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final AppCompatTextView mboundView2;

    public ChangeLanguageItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the row's three tagged views into an array indexed 0 to 2, and hands the
        // checkbox at index 1 to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChangeLanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[1]
                );
        this.checkBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores the binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first full bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the next pass sees exactly the full-refresh bit 0x2,
                // which also reinstalls the checkbox listener.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (9 == variableId) {
            setItem((ChangeLanguageItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ChangeLanguageItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass gets a field count of 0), so field
        // notifications never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A setItem that arrives
            // during a pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemChecked = false;
        ChangeLanguageItem item = this.item;
        String itemLocation = null;

        // Example: after construction and setItem the flags are 0x2|0x1 = 0x3, so the values and
        // the listener are both applied. A later setItem alone gives 0x1, which refreshes the
        // checked state and text but keeps the listener. A null item leaves the checkbox unchecked
        // and the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.location
                    itemLocation = item.getLocation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            TextViewBindingAdapter.setText(this.mboundView2, itemLocation);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
    }
}
