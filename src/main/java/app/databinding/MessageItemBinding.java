/*
 * Binds one chat message row from five variables: the Message, the sender avatar URL, a hideAvatar
 * switch, a reader avatar URL and a timestamp string. setVariable stores each one and sets its own
 * bit. executeBindings derives visibilities and the status drawable from the message's unread,
 * delivered and sent-error flags. No observables are registered, so a change inside a Message
 * object appears only after the message is set again or the binding is invalidated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;
import com.dravanex.view.views.GlideImageView;

public class MessageItemBinding extends MessageItemBindingBase {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageText;
    @NonNull
    public final com.dravanex.view.views.GlideImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout statusLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorIcon;
    @NonNull
    public final com.dravanex.view.views.GlideImageView readerAvatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timestampText;

    /**
     * Bits: 0x1 message, 0x2 avatarUrl, 0x4 hideAvatar, 0x8 readerAvatarUrl, 0x10 timestamp, 0x20
     * full invalidation; higher bits are set only on the local copy during executeBindings.
     */
    public long dirtyFlags = -1L;

    // The base holds message and avatarUrl; the other three variables of this layout live here.
    public Boolean hideAvatar;
    public String readerAvatarUrl;
    public String timestamp;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so every update arrives through setVariable or invalidateAll.
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        messageText = (AppCompatTextView) bindings[1];
        messageText.setTag(null);
        avatarImage = (GlideImageView) bindings[2];
        avatarImage.setTag(null);
        statusLayout = (LinearLayout) bindings[3];
        statusLayout.setTag(null);
        errorIcon = (AppCompatImageView) bindings[4];
        errorIcon.setTag(null);
        readerAvatarImage = (GlideImageView) bindings[5];
        readerAvatarImage.setTag(null);
        statusIcon = (AppCompatImageView) bindings[6];
        statusIcon.setTag(null);
        timestampText = (AppCompatTextView) bindings[7];
        timestampText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each accepted id stores its value, sets its bit and schedules a rebind; any id other
        // than 9, 13, 11, 21 or 17 returns false.
        if (9 == variableId) {
            this.message = (Message) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else if (13 == variableId) {
            this.avatarUrl = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
            requestRebind();
        } else if (11 == variableId) {
            this.hideAvatar = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else if (21 == variableId) {
            this.readerAvatarUrl = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else {
            if (17 != variableId) {
                return false;
            }
            this.timestamp = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            notifyPropertyChanged(17);
            requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Message message = this.message;
        String avatarUrl = this.avatarUrl;
        Boolean hideAvatar = this.hideAvatar;
        String readerAvatarUrl = this.readerAvatarUrl;
        String timestamp = this.timestamp;
        boolean messageIsUnread;
        int readerAvatarVisibility;
        Drawable messageStatusIcon;
        boolean notSentError;
        int timestampVisibility;
        String messageTextValue;
        int errorVisibility;
        // 33 is the invalidate bit 0x20 plus the message bit 0x1, so message-derived values are
        // recomputed on invalidation or on a new message.
        if ((dirtyFlags & 33L) != 0L) {
            boolean delivered;
            boolean sentError;
            // A null message counts as read, undelivered and error-free with no text: the error
            // icon and timestamp are then gone, the reader avatar is visible and the status
            // drawable is the send icon.
            if (message != null) {
                messageIsUnread = message.isUnread();
                messageTextValue = message.getText();
                delivered = message.getDelivered();
                sentError = message.getSentError();
            } else {
                sentError = false;
                messageTextValue = null;
                messageIsUnread = false;
                delivered = false;
            }
            if ((dirtyFlags & 33L) != 0L) {
                if (messageIsUnread) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
            if ((dirtyFlags & 33L) != 0L) {
                if (delivered) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                }
            }
            if ((dirtyFlags & 33L) != 0L) {
                if (sentError) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the reader avatar disappears while the
            // message is unread.
            readerAvatarVisibility = messageIsUnread ? 8 : 0;
            if (delivered) {
                messageStatusIcon = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_message_status_delivered);
            } else {
                messageStatusIcon = AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_message_status_send);
            }
            // Example: delivered true and sentError false give the delivered drawable, a visible
            // timestamp and a hidden error icon.
            timestampVisibility = delivered ? 0 : 8;
            errorVisibility = sentError ? 0 : 8;
            notSentError = !sentError;
            if ((dirtyFlags & 33L) != 0L) {
                if (notSentError) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
        } else {
            notSentError = false;
            readerAvatarVisibility = 0;
            messageStatusIcon = null;
            timestampVisibility = 0;
            messageTextValue = null;
            messageIsUnread = false;
            errorVisibility = 0;
        }
        int avatarVisibility;
        int statusLayoutVisibility;
        if ((dirtyFlags & 36L) != 0L) {
            // safeUnbox turns a null hideAvatar into false, so the avatar shows by default.
            boolean safeUnboxHideAvatar = ViewDataBinding.safeUnbox(hideAvatar);
            if ((dirtyFlags & 36L) != 0L) {
                if (safeUnboxHideAvatar) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 16384L;
                }
            }
            // Hiding uses 4 (View.INVISIBLE) for the avatar so it keeps its space, but 8
            // (View.GONE) for the status layout, which then takes none.
            avatarVisibility = safeUnboxHideAvatar ? 4 : 0;
            statusLayoutVisibility = safeUnboxHideAvatar ? 8 : 0;
        } else {
            avatarVisibility = 0;
            statusLayoutVisibility = 0;
        }
        int statusIconVisibility;
        if ((dirtyFlags & 33L) != 0L) {
            // the status icon is shown for unread messages that were sent without error
            if (!notSentError) {
                // messageIsUnread is reused as the combined value; example: an unread message with
                // a send error gives false, so the status icon is gone while the error icon shows.
                messageIsUnread = false;
            }
            if ((dirtyFlags & 33L) != 0L) {
                if (messageIsUnread) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            statusIconVisibility = messageIsUnread ? 0 : 8;
        } else {
            statusIconVisibility = 0;
        }
        // Views are written only for masks that changed; a new timestamp alone (0x10) reaches only
        // timestampText through mask 48.
        if ((dirtyFlags & 33L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, messageTextValue);
            this.errorIcon.setVisibility(errorVisibility);
            this.readerAvatarImage.setVisibility(readerAvatarVisibility);
            this.statusIcon.setImageDrawable(messageStatusIcon);
            this.statusIcon.setVisibility(statusIconVisibility);
            this.timestampText.setVisibility(timestampVisibility);
        }
        if ((dirtyFlags & 36L) != 0L) {
            this.avatarImage.setVisibility(avatarVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
        }
        if ((dirtyFlags & 34L) != 0L) {
            // The avatar reloads only when its URL changes or everything is invalidated (mask 34),
            // not when hideAvatar toggles.
            GlideImageView.loadImage(this.avatarImage, avatarUrl, false, true);
        }
        if ((dirtyFlags & 40L) != 0L) {
            GlideImageView.loadImage(this.readerAvatarImage, readerAvatarUrl, false, true);
        }
        if ((dirtyFlags & 48L) != 0L) {
            TextViewBindingAdapter.setText(this.timestampText, timestamp);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20, which is part of every mask in executeBindings.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is never a field change to mark, so this returns
        // false.
        return false;
    }
}
