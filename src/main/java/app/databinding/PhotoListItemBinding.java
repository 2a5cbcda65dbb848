/*
 * Abstract binding holding one PhotoListItem in a mutable field that is null until assigned; it
 * declares no views or setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.PhotoListItem;

public abstract class PhotoListItemBinding extends ViewDataBinding {
  public PhotoListItem item;

  public PhotoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
