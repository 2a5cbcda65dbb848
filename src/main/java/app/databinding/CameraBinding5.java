/*
 * Abstract data-binding base that holds a CameraVM in mViewModel; concrete subclasses implement
 * setViewModel and forward their constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.CameraVM;

public abstract class CameraBinding5 extends ViewDataBinding {
  public CameraVM mViewModel;

  public CameraBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(CameraVM viewModel);
}
