/*
 * Abstract binding base for a screen with a RecyclerView and a title text, holding a nullable
 * HelpAndFeedbackVM. The constructor stores the two views it receives from a subclass and does no
 * other setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HelpAndFeedbackBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.HelpAndFeedbackVM vm;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
public final androidx.appcompat.widget.AppCompatTextView titleText;
  public HelpAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
