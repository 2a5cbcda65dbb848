/*
 * Abstract data-binding base that holds the chat message item; a subclass stores mChatMessageItem
 * in setVariable and reads it in executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.ChatMessageListItem;

/**
 * The local field count passed up sets how many observable slots the subclass can register.
 */
public abstract class BaseChatMessageBinding extends ViewDataBinding {
   public ChatMessageListItem mChatMessageItem;

   public BaseChatMessageBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
