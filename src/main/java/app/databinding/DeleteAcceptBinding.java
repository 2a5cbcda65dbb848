/*
 * Abstract binding with two view model slots, a SharedDeleteAccountVM and a DeleteAcceptVM, both
 * null until assigned. The constructor only forwards to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.DeleteAcceptVM;
import com.dravanex.viewmodel.SharedDeleteAccountVM;

public abstract class DeleteAcceptBinding extends ViewDataBinding {

  public SharedDeleteAccountVM sharedDeleteAccountVM;

  public DeleteAcceptVM deleteAcceptVM;

  public DeleteAcceptBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
