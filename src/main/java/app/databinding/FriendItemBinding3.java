/*
 * Binds one friend row from a FriendResponse. The avatar URL goes to the image view and the screen
 * name to the text; the online badge is shown only for ONLINE status and the new badge only for
 * new friends. setFriend stores the friend and sets bit 1, and the constructor's invalidateAll
 * sets bit 2. executeBindings rebinds all four views when either bit is set. No observable fields
 * are registered, so changes inside the friend object appear only after setFriend or invalidateAll
 * runs again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.FriendResponse;
import com.dravanex.view.views.GlideImageView;

public class FriendItemBinding3 extends BaseFriendBinding {
   public final GlideImageView avatarView;
   public final AppCompatTextView nameText;
   public final AppCompatImageView newBadge;
   public final AppCompatImageView onlineBadge;
   public final LinearLayout root;
   public long mDirtyFlags = -1L;

   public FriendItemBinding3(DataBindingComponent bindingComponent, View root) {
      // Uses zero local field slots because nothing inside the friend is observed, which is why
      // onFieldChange always returns false.
      super(bindingComponent, root, 0);
      // Maps five views by index, 0 to 4: root layout, avatar, online badge, new badge and name
      // text.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      this.avatarView = (GlideImageView)bindings[1];
      this.avatarView.setTag(null);
      this.onlineBadge = (AppCompatImageView)bindings[2];
      this.onlineBadge.setTag(null);
      this.newBadge = (AppCompatImageView)bindings[3];
      this.newBadge.setTag(null);
      this.nameText = (AppCompatTextView)bindings[4];
      this.nameText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 6 is the friend; the call delegates to setFriend, so both paths flag the
      // change and rebind in the same way.
      if (6 == variableId) {
         this.setFriend((FriendResponse)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setFriend(FriendResponse friend) {
      this.mFriend = friend;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String friendUserScreenName = null;
      boolean friendUserOnlineStatusValueForOnlineBadgeRes1OnlineBadgeVisible = false;
      boolean friendIsNew = false;
      Profile.OnlineStatus friendUserOnlineStatus = null;
      int friendIsNewViewVISIBLEViewINVISIBLENewBadgeVisible = 0;
      String friendUserAvatarUrl = null;
      FriendResponse friend = this.mFriend;
      int friendUserOnlineStatusOnlineOnlineBadgeOnlineBadgeVisible = 0;
      Profile friendUser = null;
      if ((3L & dirtyFlags) != 0L) {
         // A null friend leaves isNew false and the user null, so the row gets a null avatar URL,
         // a null name, an invisible new badge and a gone online badge.
         if (friend != null) {
            friendIsNew = friend.isNew();
            friendUser = friend.getUser();
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (friendIsNew) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if (friendUser != null) {
            friendUserOnlineStatus = friendUser.getOnlineStatus();
            friendUserAvatarUrl = friendUser.getAvatarUrl();
            friendUserScreenName = friendUser.getScreenName();
         }

         // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden new badge keeps its space; for
         // example, isNew false gives 4.
         friendIsNewViewVISIBLEViewINVISIBLENewBadgeVisible = friendIsNew ? 0 : 4;
         if (friendUserOnlineStatus == Profile.OnlineStatus.ONLINE) {
            friendUserOnlineStatusValueForOnlineBadgeRes1OnlineBadgeVisible = true;
         } else {
            friendUserOnlineStatusValueForOnlineBadgeRes1OnlineBadgeVisible = false;
         }

         if ((dirtyFlags & 3L) != 0L) {
            if (friendUserOnlineStatusValueForOnlineBadgeRes1OnlineBadgeVisible) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         // A hidden online badge uses 8, View.GONE, so unlike the new badge it frees its space;
         // ONLINE status gives 0.
         friendUserOnlineStatusOnlineOnlineBadgeOnlineBadgeVisible = friendUserOnlineStatusValueForOnlineBadgeRes1OnlineBadgeVisible ? 0 : 8;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // This runs on bit 1 or bit 2, so each setFriend call reloads the avatar and resets both
         // badges and the name together.
         GlideImageView.loadImage(this.avatarView, friendUserAvatarUrl, false, true);
         this.onlineBadge.setVisibility(friendUserOnlineStatusOnlineOnlineBadgeOnlineBadgeVisible);
         this.newBadge.setVisibility(friendIsNewViewVISIBLEViewINVISIBLENewBadgeVisible);
         TextViewBindingAdapter.setText(this.nameText, friendUserScreenName);
      }

   }
}
