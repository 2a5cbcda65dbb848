/*
 * Concrete binding that turns one FriendResponse into a row's avatar, screen name, location,
 * online icon and new badge. setFriend stores the friend, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears that mask under the
 * object lock. If either bit was set, it reads the friend's user and writes every value to the
 * views. The dirty mask is the only state shared between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.view.views.GlideImageView;

public class FriendItemBinding2 extends FriendItemBinding {

    /**
     * Gives three views found by id the fixed slots 6, 7 and 8 in the array built by mapBindings.
     * The private constructor casts those slots for the base class, so changing a slot here means
     * changing those casts too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarLayout, 6);
        sViewsWithIds.put(R.id.infoLayout, 7);
        sViewsWithIds.put(R.id.friendMenu, 8);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2, so a binding
     * is pending from creation on.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final GlideImageView avatar2;
    @NonNull
    public final AppCompatImageView newBadge;
    @NonNull
    public final AppCompatImageView onlineIcon;
    @NonNull
    public final AppCompatTextView screenNameText;
    @NonNull
    public final AppCompatTextView locationText;
    public FriendItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 9-slot array (six bound views plus three id-mapped ones) is built before the private
        // constructor because its super call needs three of those views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }
    private FriendItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[6], (AppCompatImageView) bindings[8], (LinearLayout) bindings[7]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatar2 = (GlideImageView) bindings[1];
        this.avatar2.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.onlineIcon = (AppCompatImageView) bindings[2];
        this.onlineIcon.setTag(null);
        this.screenNameText = (AppCompatTextView) bindings[4];
        this.screenNameText.setTag(null);
        this.locationText = (AppCompatTextView) bindings[5];
        this.locationText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the binding can be
        // found again from the view.
        view.setTag(com.dravanex.R.id.dataBinding, this);
        // Marks everything dirty, so the first pass fills all views even if setFriend is never
        // called.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has not yet reached the views. Once executeBindings
            // clears the mask, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks every binding as dirty
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable fields, so no field change can make this binding
        // dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false to tell the caller this layout
        // ignores it, and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setFriend((com.dravanex.model.server.responses.FriendResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.dravanex.model.server.responses.FriendResponse Friend) {
        // The field is written before the lock; the dirty bit and requestRebind then make the next
        // pass read the new value.
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravanex.model.server.responses.FriendResponse friend = mFriend;
        com.dravanex.model.server.model.profile.Profile user = null;
        boolean onlineIf = false;
        java.lang.String screenName = null;
        java.lang.String avatarUrl = null;
        int onlineVisibilityIf = 0;
        java.lang.String location = null;
        int newVisibilityIf = 0;
        boolean isNewValue = false;
        com.dravanex.model.server.model.profile.Profile.OnlineStatus status = null;
        // 3 covers both the setFriend bit 0x1 and the invalidateAll bit 0x2.
        long dirtyFlags_0 = dirtyFlags & 3;
        if (dirtyFlags_0 != 0) {
            // With a null friend, user stays null and isNew stays false. Both texts and the avatar
            // URL are then null, and both icons end up invisible.
            if (friend != null) {
                user = friend.getUser();
                isNewValue = friend.isNew();
            }
            if((dirtyFlags & 3) != 0) {
                if(isNewValue) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (user != null) {
                status = user.getOnlineStatus();
                location = user.getLocation();
                avatarUrl = user.getAvatarUrl();
                screenName = user.getScreenName();
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden badge still keeps its space;
            // isNew true gives 0, false gives 4.
            newVisibilityIf = isNewValue ? 0 : 4;
            // A null status (no user) is not equal to ONLINE, so it counts as offline and the icon
            // gets 4.
            onlineIf = status == com.dravanex.model.server.model.profile.Profile.OnlineStatus.ONLINE;
            if((dirtyFlags & 3) != 0) {
                if(onlineIf) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            onlineVisibilityIf = onlineIf ? 0 : 4;
        }
        // All five views are written together because both dirty bits feed every one of these
        // values.
        if((dirtyFlags & 3) != 0) {
            this.onlineIcon.setVisibility(onlineVisibilityIf);
            newBadge.setVisibility(newVisibilityIf);
            TextViewBindingAdapter.setText(this.screenNameText, screenName);
            GlideImageView.loadImage(avatar2, avatarUrl, false, true);
            TextViewBindingAdapter.setText(locationText, location);
        }
    }
}
