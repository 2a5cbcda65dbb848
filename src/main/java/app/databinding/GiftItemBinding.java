/*
 * Shows one Gift by loading its image URL into a GlideImageView and writing its cost as decimal
 * text. Nothing is observed, so the views update only after setGift or invalidateAll sets a dirty
 * bit and a pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;

public class GiftItemBinding extends GiftBinding {

    // views
    public final android.widget.LinearLayout layoutRoot;
    public final com.dravanex.view.views.GlideImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView costText;

    public GiftItemBinding(DataBindingComponent bindingComponent, View root) {
        // the layout's three views are mapped before the superclass is set up
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots: the binding never subscribes to anything, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.costText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.costText.setTag(null);
        this.imageView = (com.dravanex.view.views.GlideImageView) bindings[1];
        this.imageView.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftCost = 0;
        java.lang.String giftImageUrl = null;
        com.dravanex.model.data.dictionaries.Gift gift = this.gift;
        java.lang.String StringValueOfGiftGetCost = null;

        // 0x3 is gift plus invalidate, so both setGift and invalidateAll recompute everything. A
        // null gift leaves the URL null and the cost 0, so the text reads "0"; a gift costing 150
        // yields "150".
        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read gift.imageUrl
                    giftImageUrl = gift.getImageUrl();
                    // read gift.cost
                    giftCost = gift.getCost();
                }


                // read String.valueOf(gift.cost)
                StringValueOfGiftGetCost = java.lang.String.valueOf(giftCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is reloaded whenever the text is rewritten, because both are guarded by
            // the same bits.
            com.dravanex.view.views.GlideImageView.loadImage(this.imageView, giftImageUrl, false, false);
            TextViewBindingAdapter.setText(this.costText, StringValueOfGiftGetCost);
        }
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
                // 0x2 is the invalidate bit; replacing the whole mask with it still satisfies the
                // 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 7 is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 7 is the binding id of the gift variable
        if (7 == variableId) {
            setGift((com.dravanex.model.data.dictionaries.Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setGift(com.dravanex.model.data.dictionaries.Gift Gift) {
        // Only the reference and bit 0x1 change. Values are read on the next pass, so later edits
        // to the same Gift object appear only when another pass is triggered.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
