/*
 * Concrete binding for a messenger row that turns five inputs into an avatar, screen name, online
 * icon, unread icon, status text and message text. The inputs are a dialog, a badge count, a
 * message string, an icon drawable and a title string. Each setter stores its value, sets its own
 * dirty bit (0x1, 0x2, 0x4, 0x8 and 0x10 in that order) and requests a rebind; invalidateAll sets
 * 0x20. executeBindings takes and clears the mask under the lock, then updates only the views
 * whose inputs changed. Every check includes 0x20, so a full invalidate refreshes them all.
 */
package app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dravanex.view.views.GlideImageView;

public class MessengerItemBinding extends MessengerDialogBinding  {

    /**
     * Slots 7 and 8 of the bindings array are filled by these ids and passed to the base class as
     * its two containers; slots 0 to 6 hold the bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravanex.R.id.messengerAvatarContainer, 7);
        sViewsWithIds.put(com.dravanex.R.id.messengerTimeStatusContainer, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final GlideImageView avatar;
    @NonNull
    public final AppCompatImageView onlineIcon;
    @NonNull
    public final AppCompatTextView screenNameText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatImageView unreadIcon;
    public MessengerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Nine slots: seven bound views plus the two id-mapped containers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }
    private MessengerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[7], (LinearLayout) bindings[8]);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (GlideImageView) bindings[1];
        this.avatar.setTag(null);
        this.onlineIcon = (AppCompatImageView) bindings[2];
        this.onlineIcon.setTag(null);
        this.screenNameText = (AppCompatTextView) bindings[3];
        this.screenNameText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[4];
        this.statusText.setTag(null);
        this.messageText = (AppCompatTextView) bindings[5];
        this.messageText.setTag(null);
        this.unreadIcon = (AppCompatImageView) bindings[6];
        this.unreadIcon.setTag(null);
        view.setTag(com.dravanex.R.id.dataBinding, this);
        // Ensures the first pass fills every view even if no setter has run.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 marks every binding as dirty
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so this never marks anything dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id routes to its setter. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setDialog((com.dravanex.model.server.responses.MessageListResponse.MessengerDialog) variable);
        }
        else if (18 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (5 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.dravanex.model.server.responses.MessageListResponse.MessengerDialog Dialog) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // that property id, then request a rebind. The rebind therefore always sees the new value.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter racing this pass sets a new bit and
        // schedules another pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravanex.model.server.responses.MessageListResponse.MessengerDialog dialog = mDialog;
        java.lang.Integer badgeCount = mBadgeCount;
        java.lang.String message = mMessage;
        int visibleIf = 0;
        java.lang.String avatarUrl = null;
        float alpha1 = 0f;
        java.lang.String screenName = null;
        boolean messageUnreadStatus = false;
        com.dravanex.model.server.model.profile.Profile user = null;
        boolean online = false;
        com.dravanex.model.server.model.profile.Profile.OnlineStatus status = null;
        int unreadVisibilityIf = 0;
        int badgeCountValue = 0;
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        // 33 is 0x20 | 0x1: the dialog-derived values are recomputed when the dialog changes or on
        // a full invalidate.
        long dirtyFlags_0 = dirtyFlags & 33;
        if (dirtyFlags_0 != 0) {
            // A null dialog leaves user null and unread false. The row then gets read styling, a
            // null name and avatar URL, and a hidden online icon.
            if (dialog != null) {
                user = dialog.getUser();
                messageUnreadStatus = dialog.isMessageUnread();
            }
            if((dirtyFlags & 33) != 0) {
                if(messageUnreadStatus) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            if (user != null) {
                screenName = user.getScreenName();
                status = user.getOnlineStatus();
                avatarUrl = user.getAvatarUrl();
            }
            // Unread rows get alpha 1.0 and a visible unread icon (0 = View.VISIBLE). Read rows
            // get alpha 0.7 and an invisible icon (4 = View.INVISIBLE) that still keeps its space.
            unreadVisibilityIf = messageUnreadStatus ? 0 : 4;
            alpha1 = messageUnreadStatus ? 1.0f : 0.7f;
            // A null status is not equal to ONLINE, so a missing user counts as offline.
            online = status == com.dravanex.model.server.model.profile.Profile.OnlineStatus.ONLINE;
            if((dirtyFlags & 33) != 0) {
                if(online) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Offline hides the online icon with View.GONE (8), so unlike the unread icon it takes
            // no space.
            visibleIf = online ? 0 : 8;
        }
        // 34 is 0x20 | 0x2; safeUnbox turns a null badge count into 0.
        long dirtyFlags_1 = dirtyFlags & 34;
        if (dirtyFlags_1 != 0) {
            badgeCountValue = ViewDataBinding.safeUnbox(badgeCount);
        }
        // Masks 36, 40 and 48 pair 0x20 with the message, icon and title bits. For example, after
        // only setTitle the mask is 0x10, so just messageText is rewritten and the avatar is not
        // reloaded.
        long dirtyFlags_2 = dirtyFlags & 36;
        long dirtyFlags_3 = dirtyFlags & 40;
        long dirtyFlags_4 = dirtyFlags & 48;
        if((dirtyFlags & 33) != 0) {
            this.onlineIcon.setVisibility(visibleIf);
            GlideImageView.loadImage(this.avatar, avatarUrl, false, true);
            TextViewBindingAdapter.setText(this.screenNameText, screenName);
            this.unreadIcon.setVisibility(unreadVisibilityIf);
            // setAlpha is only called from API 11 on; on older versions both texts keep whatever
            // alpha they already had.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                this.screenNameText.setAlpha(alpha1);
                this.statusText.setAlpha(alpha1);
            }
        }
        if (dirtyFlags_2 != 0) {
            // The message string is shown in statusText, not in messageText.
            TextViewBindingAdapter.setText(this.statusText, message);
        }
        if (dirtyFlags_3 != 0) {
            TextViewBindingAdapter.setDrawableStart(this.statusText, icon);
        }
        if (dirtyFlags_1 != 0) {
            // The unboxed badge count goes to BindingAdapters.setTextColor for statusText; a null
            // count arrives as 0.
            BindingAdapters.setTextColor(this.statusText, badgeCountValue);
        }
        if (dirtyFlags_4 != 0) {
            // messageText receives the title value.
            TextViewBindingAdapter.setText(this.messageText, title);
        }
    }
}
