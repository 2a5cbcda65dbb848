/*
 * Abstract binding holding a ChatPrivateVM field that starts null. Subclasses supply setViewModel,
 * its one abstract member.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ChatPrivateVM;

public abstract class ChatPrivateBinding13 extends ViewDataBinding {
  public ChatPrivateVM viewModel;

  public ChatPrivateBinding13(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(ChatPrivateVM viewModel);
}
