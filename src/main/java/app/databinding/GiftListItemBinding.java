/*
 * Binds one gift row to a GiftListItem by loading the gift's image into giftImage. The image is
 * shown at full strength when the item is received, and faded and desaturated when it is not.
 * setGift stores the item, sets dirty bit 0x1 and schedules a pass. executeBindings then reads the
 * item and applies alpha, saturation and the image URL together. No observables are watched, so a
 * change inside an already bound item shows only after setGift or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.data.GiftListItem;
import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.view.views.GlideImageView;

public class GiftListItemBinding extends GiftItemBinding2 {
    /**
     * Bits: 0x1 means a new item was set, 0x2 means everything was invalidated. The value is -1
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public GiftListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GiftListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are used; slot 1 of the two mapped views is the image, handed to
        // the superclass as giftImage.
        super(bindingComponent, root, 0, (GlideImageView) bindings[1]);
        this.giftImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered through updateRegistration, so no field change applies here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the gift item variable
        if (9 == variableId) {
            // Routed through setGift, so a generic variable set and a direct call mark the same
            // bit and notify the same id.
            setGift((GiftListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGift(GiftListItem item) {
        this.mGift = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftListItem item = mGift;
        String GiftGiftGiftImageUrl = null;
        Gift gift = null;
        boolean giftReceived = false;
        float giftReceivedSaturation0Float = 0;
        float giftReceivedAlpha03Float = 0;

        // 0x3 covers both bits, so any pending change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read Gift.received
                giftReceived = item.isReceived();
                // read Gift.gift
                gift = item.getGift();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(giftReceived) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // read Gift.received ? 1f : 0f
            giftReceivedSaturation0Float = (giftReceived) ? (1f) : (0f);
            // read Gift.received ? 1f : 0.3f
            giftReceivedAlpha03Float = (giftReceived) ? (1f) : (0.3f);

            if (gift != null) {
                // read Gift.gift.getImageUrl()
                GiftGiftGiftImageUrl = gift.getImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha exists only from API level 11, hence the check on the build SDK level.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.giftImage.setAlpha(giftReceivedAlpha03Float);
            }
            // A null item or a null gift passes a null URL here.
            GlideImageView.loadImage(this.giftImage, GiftGiftGiftImageUrl, false, false);
            this.giftImage.setSaturation(giftReceivedSaturation0Float);
        }
    }
}
