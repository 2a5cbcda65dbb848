/*
 * Binds one selectable interest card to an InterestListItem set as variable 9. executeBindings
 * reads the item's isSelected and isEnabled observables and its Interest, then pushes the selected
 * state to card and title, the enabled state to the card's clickability and the image saturation,
 * and the interest's small image URL and name to the image and title. Dirty bits are 1 for
 * isSelected, 2 for isEnabled, 4 for a new item and 8 for a full rebind, so a change to one
 * observable touches only its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.InterestListItem;
import com.dravanex.model.data.dictionaries.Interest;
import com.dravanex.view.views.GlideImageView;

public class InterestItemBinding4 extends InterestItemBinding3 {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final CardView cardView;
    public final GlideImageView image;
    public final AppCompatTextView titleText;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // The container view with this id carries no data but is mapped to slot 3 so the parent
        // binding receives it.
        sparseIntArray.put(R.id.interestLL, 3);
    }

    public InterestItemBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private InterestItemBinding4(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for isSelected and isEnabled.
        super(dataBindingComponent, view, 2, (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        GlideImageView glideImageView = (GlideImageView) bindings[1];
        this.image = glideImageView;
        glideImageView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[2];
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InterestListItem item = this.mItem;
        String smallUrl = null;
        boolean selected;
        boolean enabled;
        float saturation;
        String name;
        // 15 covers all four bits; with none set, defaults are chosen but no view is touched,
        // because each setter block checks its own mask.
        if ((flags & 15) != 0) {
            // Mask 13 is bits 8, 4 and 1: a full rebind, a new item or an isSelected change.
            if ((flags & 13) != 0) {
                ObservableBoolean isSelected = item != null ? item.isSelected() : null;
                updateRegistration(0, isSelected);
                selected = isSelected != null ? isSelected.get() : false;
            } else {
                selected = false;
            }
            // Mask 14 is bits 8, 4 and 2, the same test for isEnabled.
            long enabledFlags = flags & 14;
            if (enabledFlags != 0) {
                ObservableBoolean isEnabled = item != null ? item.isEnabled() : null;
                updateRegistration(1, isEnabled);
                enabled = isEnabled != null ? isEnabled.get() : false;
                if (enabledFlags != 0) {
                    flags |= enabled ? 32L : 16L;
                }
                // Example: enabled true gives saturation 1.0 and a clickable card; false or a null
                // item gives 0.0 and a non-clickable card.
                saturation = enabled ? 1.0f : 0.0f;
            } else {
                saturation = 0.0f;
                enabled = false;
            }
            // The URL and name change only with a new item (bit 4) or a full rebind (bit 8); with
            // a null item or null interest both stay null and are passed on as null.
            if ((flags & 12) != 0) {
                Interest interest = item != null ? item.getInterest() : null;
                if (interest != null) {
                    smallUrl = interest.getSmallUrl();
                    name = interest.getName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
            selected = false;
            saturation = 0.0f;
            enabled = false;
        }
        // Example: when only isSelected fires, flags is 1, so only the selection block runs and
        // the image is not reloaded.
        if ((flags & 14) != 0) {
            this.cardView.setClickable(enabled);
            this.image.setSaturation(saturation);
        }
        if ((flags & 13) != 0) {
            this.cardView.setSelected(selected);
            this.titleText.setSelected(selected);
        }
        if ((flags & 12) != 0) {
            GlideImageView.loadImage(this.image, smallUrl, false, false);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 maps to bit 1 and local field 1 to bit 2, each only for field id 0;
        // everything else returns false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (9 != variableId) {
            return false;
        }
        // The item's observables are not registered here but in the next executeBindings, which
        // bit 4 and requestRebind bring about.
        this.mItem = (InterestListItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }
}
