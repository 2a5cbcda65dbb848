/*
 * Abstract binding base for a layout with a root LinearLayout, an image and a text view, plus a
 * nullable ChatPrivateVM. A subclass finds the three views and passes them to the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChatPrivateBinding4 extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.ChatPrivateVM vm;
  // views
  @NonNull
  public final android.widget.LinearLayout layoutRoot;
  @NonNull
public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
public final androidx.appcompat.widget.AppCompatTextView textView;
  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observables the subclass
   * will register.
   */
  public ChatPrivateBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutRoot, androidx.appcompat.widget.AppCompatImageView imageView, androidx.appcompat.widget.AppCompatTextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.imageView = imageView;
    this.textView = textView;
  }
  public abstract void setVm(@Nullable com.dravanex.viewmodel.ChatPrivateVM vm);
}
