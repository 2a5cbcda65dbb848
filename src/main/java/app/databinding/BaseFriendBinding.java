/*
 * Abstract binding base that holds the bound FriendResponse; subclasses implement setFriend to
 * store it, mark it dirty and request a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.server.responses.FriendResponse;

public abstract class BaseFriendBinding extends ViewDataBinding {
   public FriendResponse mFriend;

   public BaseFriendBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   public abstract void setFriend(FriendResponse friend);
}
