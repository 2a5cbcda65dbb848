/*
 * Abstract binding for a gift item that keeps the bound GiftListItem in mGift and a GlideImageView
 * named giftImage. Subclasses implement setGift, and the constructor stores the image view passed
 * in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.GiftListItem;
import com.dravanex.view.views.GlideImageView;

public abstract class GiftItemBinding2 extends ViewDataBinding {

    public GiftListItem mGift;

    public GiftItemBinding2(Object bindingComponent, View root, int localFieldCount, GlideImageView giftImage) {
        super(bindingComponent, root, localFieldCount);
        this.giftImage = giftImage;
    }
    public final GlideImageView giftImage;

    public abstract void setGift(GiftListItem gift);

}
