/*
 * Abstract binding base for one interest row. It holds a nullable InterestListItem, which
 * subclasses set through setItem, and keeps the row's label text view that its constructor
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class InterestItemBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.model.data.InterestListItem item;
  // views
  @NonNull
public final androidx.appcompat.widget.AppCompatTextView labelText;
  public InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatTextView labelText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
  public abstract void setItem(@Nullable com.dravanex.model.data.InterestListItem item);
}
