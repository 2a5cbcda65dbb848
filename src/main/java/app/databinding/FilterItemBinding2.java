/*
 * Binds one FilterItem to a card row made of an icon, a name and a cost text. The item setter sets
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings copies and clears them and, if either is
 * set, rewrites all views from the item. No observables are registered, so a change inside an item
 * shows only after setVariable or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import com.dravanex.R;
import com.dravanex.model.data.FilterItem;

public class FilterItemBinding2 extends FilterItemBinding {

    public long dirtyFlags;
    public final CardView card;
    public final AppCompatTextView costText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView nameText;

    public FilterItemBinding2(final DataBindingComponent dbComponent, final View v) {
        super(dbComponent, v, 0);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(dbComponent, v, 4, null, null);
        (this.card = (CardView) bindings[0]).setTag((Object) null);
        (this.iconImage = (AppCompatImageView) bindings[1]).setTag((Object) null);
        (this.nameText = (AppCompatTextView) bindings[2]).setTag((Object) null);
        (this.costText = (AppCompatTextView) bindings[3]).setTag((Object) null);
        v.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FilterItem filterItem = this.filterItem;
        // Either bit leads to a full recompute, because every view depends on the same single
        // item.
        final long changedFlags = dirtyFlags & 0x3L;
        boolean checked = false;
        String name = null;
        int icon = 0;
        String value = null;
        int costVisibility = 0;
        if (changedFlags != 0L) {
            int cost = 0;
            // With no item, the defaults apply: icon resource 0, a null name, unchecked, and cost
            // 0, which hides the cost text.
            if (filterItem != null) {
                cost = filterItem.getCost();
                name = filterItem.getName();
                icon = filterItem.getIcon();
                checked = filterItem.getChecked();
            }
            // Example: cost 5 gives the text "5" and a visible view. A cost of 0 or below still
            // produces text, but the view is GONE.
            final boolean hasCost = cost > 0;
            value = String.valueOf(cost);
            if (changedFlags != 0L) {
                if (hasCost) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (hasCost) {
                costVisibility = 0;
            }
            else {
                costVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            final AppCompatImageView iconImage = this.iconImage;
            iconImage.setImageResource(icon);
            // Both the icon and the name take the item's checked flag as their selected state.
            this.iconImage.setSelected(checked);
            BindingAdapters.setText(this.nameText, name);
            this.nameText.setSelected(checked);
            BindingAdapters.setText(this.costText, value);
            this.costText.setVisibility(costVisibility);
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Any id other than 9 is reported as not handled, and nothing is stored.
        if (9 != variableId) {
            handled = false;
            return handled;
        }

        this.filterItem = (FilterItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();

        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is inside mask 0x3, so a full invalidation rewrites every view.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
