/*
 * Binds a RemoveReasonListItem to a card with a reason text and a checkbox. Bit 0x1 is the item's
 * selection observable in slot 0, bit 0x2 the item itself, and bit 0x4 a full refresh from
 * invalidateAll. executeBindings copies and clears the bits: a selection change alone updates only
 * the checkbox, while a new item or a refresh also rewrites the text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.binding.BindingAdapters;

import com.dravanex.R;
import com.dravanex.model.data.RemoveReasonListItem;
import com.dravanex.model.server.model.RemoveReason;

public class RemoveReasonItemBinding2 extends RemoveReasonItemBinding {

    public long dirtyFlags;
    public final CardView card;
    public final AppCompatTextView reasonText;
    public final AppCompatCheckBox selectedCheckBox;

    public RemoveReasonItemBinding2(final DataBindingComponent dbComponent, final View v) {
        // One observable slot, used for the item's selection flag.
        super(dbComponent, v, 1);
        this.dirtyFlags = -1L;
        final Object[] bindings = mapBindings(dbComponent, v, 3, null, null);
        (this.card = (CardView) bindings[0]).setTag((Object) null);
        (this.reasonText = (AppCompatTextView) bindings[1]).setTag((Object) null);
        (this.selectedCheckBox = (AppCompatCheckBox) bindings[2]).setTag((Object) null);
        v.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RemoveReasonListItem filterItem = this.filterItem;
        // Any of the three bits re-reads the selection observable, because the checkbox depends on
        // both the item and its flag.
        final long changedFlags = dirtyFlags & 0x7L;
        boolean checked = false;
        ObservableBoolean isSelected = null;
        RemoveReason reason = null;
        String text = null;
        if (changedFlags != 0L) {
            if (filterItem != null) {
                isSelected = filterItem.isSelected();
            }
            // Points slot 0 at the current item's observable, so after setItem swaps items,
            // toggling the old item no longer rebinds this row.
            this.updateRegistration(0, isSelected);
            if (isSelected != null) {
                checked = isSelected.get();
            }
            // The reason is read only when the item or refresh bit is set. Example: with only 0x1
            // dirty, text stays null, but setText is skipped too, because 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0x0L && filterItem != null) {
                reason = filterItem.getReason();
            }
            // A missing item or reason leaves the text null.
            if (reason != null) {
                text = reason.getText();
            }
        }
        if ((0x6L & dirtyFlags) != 0x0L) {
            BindingAdapters.setText(this.reasonText, text);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            BindingAdapters.setChecked(this.selectedCheckBox, checked);
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        final ObservableBoolean observableBoolean = (ObservableBoolean) object;
        // Only field id 0 marks the checkbox bit. Returning true makes the framework schedule the
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return changed;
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
            // 0x4 is inside both masks, so a full refresh rewrites the text and the checkbox.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = false;
        // Id 9 is routed through setItem; other ids return false.
        if (9 == variableId) {
            handled = true;
            this.setItem((RemoveReasonListItem) variable);
        }
        return handled;
    }

    @Override
    public void setItem(final RemoveReasonListItem removeReasonListItem) {
        this.filterItem = removeReasonListItem;
        synchronized (this) {
            // Bit 0x2 refreshes both views and re-registers slot 0 on the new item's observable.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(9);
        this.requestRebind();
    }
}
