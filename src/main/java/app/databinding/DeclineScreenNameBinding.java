/*
 * Abstract binding base that holds only a nullable DeclineScreenNameVM; it declares no views and
 * leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DeclineScreenNameBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.DeclineScreenNameVM vm;
  public DeclineScreenNameBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
