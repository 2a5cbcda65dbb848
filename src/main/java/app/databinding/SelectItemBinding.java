/*
 * Binds a selectable list row to a SelectListItem in both directions. The item's title fills a
 * label and its ObservableBoolean drives a check box, while checkListener writes the user's
 * toggles back into that same ObservableBoolean. The dirty bits are 1 for the observable, 2 for a
 * new item and 4 for a full invalidate. The title is rewritten only for bits 2 or 4, since the
 * observable cannot change it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.SelectListItem;

public class SelectItemBinding extends SelectListItemBinding {

    // writes the check box state back into the item
    public InverseBindingListener checkListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SelectItemBinding.this.checkBox.isChecked();
            SelectListItem item = SelectItemBinding.this.item;
            if (item != null) {
                ObservableBoolean selected = item.isSelected();
                if (selected != null) {
                    selected.set(checked);
                }
            }

        }
    };

    public long mDirtyFlags = -1L;

    public final TextView label;

    public final LinearLayout container;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the selected observable, is registered. fieldId 0 is the whole-value change
        // it reports when set.
        if (localFieldId != 0) {
            return false;
        } else {
            ObservableBoolean selected = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
            }

            return changed;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 9 is accepted. Bit 2 forces a refresh of both the title and the registration of
        // the new item's observable.
        if (9 == variableId) {
            this.item = (SelectListItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(9);
            requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SelectListItem item = this.item;
        // 7 means any bit is set. The mask 6 limits title work to item changes or a full
        // invalidate.
        long itemDirty = 7L & dirtyFlags;
        boolean checked = false;
        String title;
        if (itemDirty != 0L) {
            title = (dirtyFlags & 6L) != 0L && item != null ? item.getTitle() : null;
            ObservableBoolean selected;
            if (item != null) {
                selected = item.isSelected();
            } else {
                selected = null;
            }

            // Registers the current item's observable in slot 0, so a toggle from either side
            // comes back as case 0 of onFieldChange. A null item leaves the box unchecked.
            this.updateRegistration(0, selected);
            if (selected != null) {
                checked = selected.get();
            }
        } else {
            title = null;
        }

        if (itemDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
        }

        // The inverse listener is attached once, on the full invalidate, and serves every later
        // item.
        if ((4L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkListener);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.label, title);
        }

    }

    public SelectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // receives the views collected by mapBindings
    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. The check box is passed to the superclass, which
        // holds that field.
        super(bindingComponent, root, 1, (AppCompatCheckBox) bindings[1]);
        this.checkBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
