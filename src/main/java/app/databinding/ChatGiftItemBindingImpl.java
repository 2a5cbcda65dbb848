/*
 * Binds a chat gift row to a ChatMessageListItem. Setting the item variable marks it dirty and
 * schedules a rebind. executeBindings then walks from the item to its message, then its gift, and
 * loads that gift's image URL into the image view. Dirty bits in pendingFlags are set under the
 * object lock and are taken and cleared in one step when binding runs. The constructor's
 * invalidateAll therefore forces an initial full pass.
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

import app.binding.BindingAdapters;

public class ChatGiftItemBindingImpl extends ChatGiftItemBinding  {

    public final FrameLayout rootLayout;
    public final GlideImageView giftImage;

    // dirty flags: 0x1 item, 0x2 full rebind
    public long pendingFlags = -1L;

    public ChatGiftItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    /**
     * mapBindings fills two slots, the root layout at index 0 and the gift image at index 1. Their
     * tags are cleared after lookup, and the root is tagged with this binding so it can be
     * retrieved from the view.
     */
    private ChatGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingFlags) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindingFlags[0];
        this.rootLayout.setTag(null);
        this.giftImage = (GlideImageView) bindingFlags[1];
        this.giftImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the item; any other id returns false, telling the caller this layout
        // does not use it.
        if (9 == variableId) {
            this.mItem = (ChatMessageListItem) variable;
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object _sender, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        String imageUrl = null;
        ChatMessage message = null;
        Gift gift = null;
        ChatMessageListItem item;
        // Snapshot and clear the flags atomically; a change arriving mid-bind sets new bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        item = this.mItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit. Any null along the chain
        // yields a null URL; for example, an item whose message has no gift still passes null to
        // setImageUrl.
        if ((pendingFlags & 0x3L) != 0) {
            message = (item != null) ? item.getMessage() : null;
            gift = (message != null) ? message.getGift() : null;
            imageUrl = (gift != null) ? gift.getImageUrl() : null;
        }
        if ((pendingFlags & 0x3L) != 0) {
            BindingAdapters.setImageUrl(this.giftImage, imageUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone is enough, because the mask
                // in executeBindings includes it.
                pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
