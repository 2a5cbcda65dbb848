/*
 * Binds six views of a message row to seven plain variables; none of them is observable, so only
 * the setters trigger updates. Each setter stores its value, sets its own dirty bit under this
 * object's lock, notifies its property id and requests a rebind. invalidateAll() sets bit 256,
 * which every mask includes, so a full pass updates each view. executeBindings() reads and clears
 * the bits, derives visibility from isOwn and from message delivery, and writes each view only
 * when its mask matches. setViewModel accepts its argument and ignores it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.Message;
import com.dravanex.view.views.GlideImageView;

import app.binding.BindingAdapters;

public class MessageBindingImpl extends MessageBinding4 {

    public final LinearLayout mRoot;
    public final AppCompatTextView mBodyTextView;
    public final AppCompatTextView mStatusTextView;
    public final GlideImageView mAvatar;
    public final LinearLayout mBubble;
    public final AppCompatTextView mTimeTextView;

    /**
     * invalidateAll() overwrites this in the constructor, so the first executeBindings() sees bit
     * 256, which every mask in executeBindings() includes.
     */
    public long mDirtyFlags = -1L;

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root into six slots, which the private constructor casts to the root layout,
        // three text views, the avatar and the bubble.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observer slots, because no observable field is
        // registered.
        super(bindingComponent, root, 0);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBodyTextView = (AppCompatTextView) bindings[1];
        this.mBodyTextView.setTag(null);
        this.mStatusTextView = (AppCompatTextView) bindings[2];
        this.mStatusTextView.setTag(null);
        this.mAvatar = (GlideImageView) bindings[3];
        this.mAvatar.setTag(null);
        this.mBubble = (LinearLayout) bindings[4];
        this.mBubble.setTag(null);
        this.mTimeTextView = (AppCompatTextView) bindings[5];
        this.mTimeTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is assigned, so the bit-256 pass can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 lies above the bits the setters use, and every mask in executeBindings()
            // contains 0x100, so one invalidate refreshes everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its setter; an unknown id returns false and nothing changes.
        if (11 == variableId) {
            setIsOwn((Boolean) variable);
        } else if (9 == variableId) {
            setMessage((Message) variable);
        } else if (18 == variableId) {
            setUnreadCount((Integer) variable);
        } else if (21 == variableId) {
            setViewModel((String) variable);
        } else if (13 == variableId) {
            setBodyText((String) variable);
        } else if (1 == variableId) {
            setSenderName((String) variable);
        } else if (17 == variableId) {
            setTimeText((String) variable);
        } else if (16 == variableId) {
            setStatusText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters use bits 1, 2, 4, 16, 32, 64 and 128 in turn, so each variable selects its own
     * masks in executeBindings(); no setter uses bit 8.
     */
    public void setIsOwn(Boolean IsOwn) {
        this.mIsOwn = IsOwn;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public void setMessage(Message Message) {
        this.mMessage = Message;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public void setUnreadCount(Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    /**
     * Unlike the other setters this one sets no dirty bit and requests no rebind, so a call
     * changes nothing on screen, though setVariable still returns true for id 21.
     */
    public void setViewModel(String ViewModel) {
        // Variable 21 is accepted but not used by this layout
    }

    public void setBodyText(String BodyText) {
        this.mBodyText = BodyText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    public void setSenderName(String SenderName) {
        this.mSenderName = SenderName;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public void setTimeText(String TimeText) {
        this.mTimeText = TimeText;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    public void setStatusText(String StatusText) {
        this.mStatusText = StatusText;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock so bits set during the pass survive
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.Boolean isOwn = mIsOwn;
        Message message = mMessage;
        java.lang.Integer unreadCount = mUnreadCount;
        java.lang.String bodyText = mBodyText;
        java.lang.String senderName = mSenderName;
        java.lang.String timeText = mTimeText;
        java.lang.String statusText = mStatusText;
        int isOwnViewINVISIBLEViewVISIBLE = 0;
        int isOwnViewGONEViewVISIBLE = 0;
        boolean messageDelivered = false;
        int messageDeliveredViewVISIBLEViewGONE = 0;
        int unreadCountUnboxed = 0;
        // 0x101 is isOwn's bit 1 or the invalidate bit. For example, setIsOwn(true) gives flags 1,
        // which makes the avatar INVISIBLE and the bubble GONE.
        if ((dirtyFlags & 0x101L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isOwn leaves both views
            // VISIBLE.
            boolean isOwnUnboxed = ViewDataBinding.safeUnbox(isOwn);
            if ((dirtyFlags & 0x101L) != 0) {
                if (isOwnUnboxed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
            }

            isOwnViewINVISIBLEViewVISIBLE = isOwnUnboxed ? View.INVISIBLE : View.VISIBLE;
            isOwnViewGONEViewVISIBLE = isOwnUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // With a null message, delivered stays false and the time view gets GONE.
            if (message != null) {
                messageDelivered = message.getDelivered();
            }
            if ((dirtyFlags & 0x102L) != 0) {
                if (messageDelivered) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }

            messageDeliveredViewVISIBLEViewGONE = messageDelivered ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // A null unread count unboxes to 0 before being passed to bindInteger.
            unreadCountUnboxed = ViewDataBinding.safeUnbox(unreadCount);
        }
        // 0x180 is the status bit 128 or 256; the status text is written into mBodyTextView.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mBodyTextView, statusText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // bindInteger targets the same mBodyTextView, and on a full pass it runs after the
            // status text has been set.
            BindingAdapters.bindInteger(this.mBodyTextView, unreadCountUnboxed);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // 0x120 is the sender bit 32 or 256; the sender name goes into mStatusTextView.
            TextViewBindingAdapter.setText(this.mStatusTextView, senderName);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.mAvatar.setVisibility(isOwnViewINVISIBLEViewVISIBLE);
            this.mBubble.setVisibility(isOwnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // 0x110 is bit 16 or 256; bodyText is passed to GlideImageView.loadImage as the
            // avatar's image source.
            GlideImageView.loadImage(this.mAvatar, bodyText, false, true);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 is the time bit 64 or 256.
            TextViewBindingAdapter.setText(this.mTimeTextView, timeText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The time view is VISIBLE only for a delivered message, and it is refreshed whenever
            // the message or the invalidate bit is set.
            this.mTimeTextView.setVisibility(messageDeliveredViewVISIBLEViewGONE);
        }
    }
}
