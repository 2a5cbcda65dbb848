/*
 * Abstract binding base holding only a nullable StaticPageVM in mVm; it declares no views and no
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StaticPageBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.StaticPageVM mVm;
  public StaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
