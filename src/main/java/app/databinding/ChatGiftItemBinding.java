/*
 * Abstract binding base that stores the bound ChatMessageListItem in mItem, which
 * ChatGiftItemBindingImpl assigns in setVariable and reads while binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.ChatMessageListItem;

public abstract class ChatGiftItemBinding extends ViewDataBinding {
  public ChatMessageListItem mItem;

  public ChatGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
