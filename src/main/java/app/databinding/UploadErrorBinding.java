/*
 * Abstract binding base that only holds an UploadErrorVM in mViewModel and forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.UploadErrorVM;

public abstract class UploadErrorBinding extends ViewDataBinding {
  public UploadErrorVM mViewModel;

  public UploadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
