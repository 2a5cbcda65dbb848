/*
 * Abstract binding base for a layout that takes a CameraVM; subclasses implement setVm and keep
 * the value in the nullable viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CameraBinding3 extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.CameraVM viewModel;
  public CameraBinding3(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setVm(@Nullable com.dravanex.viewmodel.CameraVM vm);
}
