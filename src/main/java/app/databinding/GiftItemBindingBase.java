/*
 * Abstract binding base for a gift item. It keeps the GlideImageView a subclass passes in, holds
 * the Gift variable, and leaves setGift() for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.view.views.GlideImageView;

public abstract class GiftItemBindingBase extends ViewDataBinding {

    public final GlideImageView giftImage;

    public Gift gift;

    public abstract void setGift(Gift gift);

    public GiftItemBindingBase(Object bindingComponent, View root, int localFieldCount, GlideImageView giftImage, LinearLayout giftItem) {
        super(bindingComponent, root, localFieldCount);
        this.giftImage = giftImage;
    }

}
