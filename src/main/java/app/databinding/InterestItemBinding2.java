/*
 * Binds one interest list item: a label, an image loaded from a URL, and a card. The item's
 * isSelected and isEnabled observables are local fields 0 and 1, whose changes set dirty bits
 * through onFieldChange. setItem sets a third bit, and executeBindings reads only the values whose
 * bits changed. Selection drives the label's alpha and the image's enabled state, while enablement
 * drives the image's saturation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.InterestListItem;
import com.dravanex.model.data.dictionaries.Interest;
import com.dravanex.view.views.GlideImageView;

public class InterestItemBinding2 extends InterestItemBinding {

    /**
     * Maps the view id interestIV to slot 3 of the bindings array, so mapBindings finds that view
     * by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public final GlideImageView interestImage;
    /**
     * Bits: 1 isSelected, 2 isEnabled, 4 a new item, 8 full invalidation. Mask 13 covers
     * selection, 14 enablement, 12 the item's interest data and 15 everything.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.interestIV, 3);
    }

    public InterestItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private InterestItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 matches the two observable cases in onFieldChange; bindings[3] is the card
        // found by id and bindings[2] the label.
        super(bindingComponent, root, 2,
                (CardView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.labelText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interestImage = (GlideImageView) bindings[1];
        this.interestImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // The item is accepted under variable id 9; any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            this.setItem((InterestListItem) value);
        } else
            variableSet = false;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = this.onChangeItemIsSelected((ObservableBoolean) object, fieldChangeId);
                break;
            case 1:
                result = this.onChangeItemIsEnabled((ObservableBoolean) object, fieldChangeId);
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onChangeItemIsSelected(ObservableBoolean itemIsSelected, int fieldId) {
        boolean result;
        // Only change id 0 marks bit 1; any other id returns false and does not schedule a rebind,
        // and the enabled handler below works the same way with bit 2.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            result = true;
        } else
            result = false;


        return result;
    }

    private boolean onChangeItemIsEnabled(ObservableBoolean itemIsEnabled, int fieldId) {
        boolean result;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            result = true;
        } else
            result = false;


        return result;
    }

    @Override
    public void setItem(InterestListItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InterestListItem item = this.item;
        String interestImageUrl;
        String interestName;
        boolean itemSelected;
        float labelTextAlpha;
        float interestImageSaturation;

        if ((dirtyFlags & 15L) != 0L) {
            interestImageSaturation = 1.0F;

            if ((dirtyFlags & 13L) != 0L) {
                // A null item or null isSelected reads as false; updateRegistration switches
                // observation to the current item's observable.
                ObservableBoolean itemIsSelected = item != null ? item.isSelected() : null;
                this.updateRegistration(0, itemIsSelected);
                itemSelected = itemIsSelected != null ? itemIsSelected.get() : false;

                if ((dirtyFlags & 13L) != 0L) {
                    if (itemSelected) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // For example, a selected item gives the label full opacity 1.0 and an unselected
                // one 0.4.
                labelTextAlpha = itemSelected ? 1.0F : 0.4F;
            } else {
                itemSelected = false;
                labelTextAlpha = 0.0F;
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableBoolean itemIsEnabled = item != null ? item.isEnabled() : null;
                this.updateRegistration(1, itemIsEnabled);
                boolean itemEnabled = itemIsEnabled != null ? itemIsEnabled.get() : false;

                if ((dirtyFlags & 14L) != 0L) {
                    if (itemEnabled) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }

                // Saturation starts at 1.0 and drops to 0.0 when isEnabled is false, including
                // when the item or the observable is null.
                if (!itemEnabled) {
                    interestImageSaturation = 0.0F;
                }
            } else {
                interestImageSaturation = 0.0F;
            }

            if ((dirtyFlags & 12L) != 0L) {
                // Name and URL come from the item's interest; with no item or no interest both are
                // null, and they are still passed to the label and the image loader.
                Interest interest = item != null ? item.getInterest() : null;

                if (interest != null) {
                    interestImageUrl = interest.getMediumUrl();
                    interestName = interest.getName();
                } else {
                    interestName = null;
                    interestImageUrl = null;
                }
            } else {
                interestName = null;
                interestImageUrl = null;
            }
        } else {
            itemSelected = false;
            interestImageSaturation = 0.0F;
            interestName = null;
            labelTextAlpha = 0.0F;
            interestImageUrl = null;
        }

        if ((dirtyFlags & 13L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.labelText.setAlpha(labelTextAlpha);
            }

            // The image's enabled state follows selection, not isEnabled.
            this.interestImage.setEnabled(itemSelected);
        }

        if ((dirtyFlags & 12L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, interestName);
            GlideImageView.loadImage(this.interestImage, interestImageUrl, false, false);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Saturation is written only when a bit in mask 14 changed.
            this.interestImage.setSaturation(interestImageSaturation);
        }

    }
}
