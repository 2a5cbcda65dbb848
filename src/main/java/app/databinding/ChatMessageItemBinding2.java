/*
 * Binds one chat message row. The item's observable background integer becomes the message text
 * view's background resource, and the item's message string becomes its text. setVariable stores
 * the item and sets bit 2, the observable background reports back through onFieldChange with bit
 * 1, and invalidateAll sets bit 4. executeBindings takes and clears the bits under the lock, then
 * applies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravanex.R;
import com.dravanex.model.data.ChatMessageListItem;
import com.dravanex.model.server.model.ChatMessage;

public class ChatMessageItemBinding2 extends BaseChatMessageBinding {
   public final FrameLayout backgroundFrame;
   public final AppCompatTextView messageText;
   public long mDirtyFlags = -1L;

   public ChatMessageItemBinding2(DataBindingComponent bindingComponent, View root) {
      // Reserves one local field slot, index 0, for observing the item's background ObservableInt.
      super(bindingComponent, root, 1);
      // Maps two views by index: 0 is the background frame and 1 is the message text.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
      this.backgroundFrame = (FrameLayout)bindings[0];
      this.backgroundFrame.setTag(null);
      this.messageText = (AppCompatTextView)bindings[1];
      this.messageText.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeChatMessageItemBackground((ObservableInt)object, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeChatMessageItemBackground(ObservableInt chatMessageItemBackground, int fieldId) {
      // Only fieldId 0, the observable's whole-value notification, marks the background dirty;
      // other ids are ignored.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (9 == variableId) {
         this.mChatMessageItem = (ChatMessageListItem)variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(9);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copying and clearing the bits inside the lock lets changes that arrive during binding
         // set fresh bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ObservableInt chatMessageItemBackground = null;
      ChatMessageListItem chatMessageItem = this.mChatMessageItem;
      ChatMessage chatMessageItemMessage = null;
      int chatMessageItemBackgroundValue = 0;
      String chatMessageItemMessageMessage = null;
      if ((7L & dirtyFlags) != 0L) {
         if (chatMessageItem != null) {
            chatMessageItemBackground = chatMessageItem.getBackground();
         }

         // Re-registers slot 0 on the current item's background, or clears it when the item or
         // background is null, so the previous item's changes stop triggering rebinds.
         this.updateRegistration(0, chatMessageItemBackground);
         if (chatMessageItemBackground != null) {
            chatMessageItemBackgroundValue = chatMessageItemBackground.get();
         }

         // The message is read only on bit 2 (new item) or bit 4 (invalidation); a background-only
         // change (bit 1) leaves the text untouched.
         if ((dirtyFlags & 6L) != 0L && chatMessageItem != null) {
            chatMessageItemMessage = chatMessageItem.getMessage();
         }

         if (chatMessageItemMessage != null) {
            chatMessageItemMessageMessage = chatMessageItemMessage.getMessage();
         }
      }

      if ((7L & dirtyFlags) != 0L) {
         // With a null item or background the value stays 0, and setBackgroundResource(0) removes
         // the background.
         this.messageText.setBackgroundResource(chatMessageItemBackgroundValue);
      }

      if ((6L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.messageText, chatMessageItemMessageMessage);
      }

   }
}
