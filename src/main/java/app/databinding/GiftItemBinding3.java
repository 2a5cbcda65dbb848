/*
 * Shows a gift's image and cost in a list item. setGift stores the gift, sets dirty bit 1 and
 * requests a rebind. executeBindings copies and clears the mask, then loads the gift's image URL
 * and writes its cost as decimal text. The gift is a plain object with no observers (0 slots), so
 * changes inside the same Gift are not shown until setGift or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.view.views.GlideImageView;

public class GiftItemBinding3 extends GiftItemBindingBase {

    /**
     * Maps the price container, which has an id but no binding expression, to index 3 of the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.priceLL, 3);
    }

    /**
     * Bits are 1 for a new gift and 2 for a full pass; invalidateAll in the constructor replaces
     * the initial -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView costText;

    public GiftItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GiftItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] and bindings[3] go to the base class as the image view and the price
        // container. The 0 means no observer slots.
        super(bindingComponent, root, 0, (GlideImageView)bindings[1]
                , (LinearLayout)bindings[3]
        );

        this.giftImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.costText = (AppCompatTextView) bindings[2];
        this.costText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Variable id 7 is routed through setGift, so both paths mark the gift dirty in the same
        // way.
        if (7 == variableId) {
            setGift((Gift) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setGift(Gift gift) {
        this.gift = gift;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Gift gift = this.gift;
        java.lang.String giftImageUrl = null;
        java.lang.String giftCostString = null;
        int giftCost = 0;

        // Mask 3 matches either a new gift or a full pass.
        if ((dirtyFlags & 3) != 0) {
            if (gift != null) {

                giftImageUrl = gift.getImageUrl();
                giftCost = gift.getCost();
            }

            // A null gift yields cost 0, so the text reads "0" and the image URL passed on is
            // null. A cost of 150 shows "150".
            giftCostString = java.lang.Integer.toString(giftCost);
        }

        if ((dirtyFlags & 3) != 0) {
            this.giftImage.setImageUrl(giftImageUrl);
            TextViewBindingAdapter.setText(this.costText, giftCostString);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

}
