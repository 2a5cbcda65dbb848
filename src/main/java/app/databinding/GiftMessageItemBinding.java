/*
 * Binds a chat row that shows a gift image. setVariable stores the ChatMessageListItem and flags
 * bit 1. On a binding pass with bit 1 or bit 2 set, the image URL is read from the gift of the
 * item's message and handed to GlideImageView.loadImage.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravanex.R;
import com.dravanex.model.data.ChatMessageListItem;
import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.model.ChatMessage;
import com.dravanex.view.views.GlideImageView;

public class GiftMessageItemBinding extends ChatMessageItemBindingBase {

    public GiftMessageItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        this.layout = (FrameLayout) bindings[0];
        this.layout.setTag(null);
        this.giftImage = (GlideImageView) bindings[1];
        this.giftImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 9 belongs to this layout; other ids return false.
        if (9 != i) {
            return false;
        }
        this.item = (ChatMessageListItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String str;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMessageListItem chatMessageListItem = this.item;
        // Bit 1 means a new item and bit 2 comes from invalidateAll; either one reloads the image.
        long changed = flags & 3;
        String str2 = null;
        if (changed != 0) {
            // Item, message and gift are each null-checked, so any missing link yields a null URL
            // instead of an exception.
            ChatMessage message = chatMessageListItem != null ? chatMessageListItem.getMessage() : null;
            Gift gift = message != null ? message.getGift() : null;
            if (gift != null) {
                str2 = gift.getImageUrl();
            }
            str = str2;
        } else {
            str = null;
        }
        if (changed != 0) {
            // This runs even when the URL is null, so a row rebound to an item without a gift
            // still gets a loadImage call with null.
            GlideImageView.loadImage(this.giftImage, str, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1, so the first pass loads the image.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public long dirtyFlags = -1;
    public final FrameLayout layout;
    public final GlideImageView giftImage;
}
