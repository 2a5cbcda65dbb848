/*
 * Abstract binding base holding the bound text string in mText, which ChatTextMessageBindingImpl
 * sets and pushes into its text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatTextMessageBinding extends ViewDataBinding {
  public String mText;

  public ChatTextMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
