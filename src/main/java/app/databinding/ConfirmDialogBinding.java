/*
 * Abstract binding base for the confirm dialog. It keeps the ConfirmDialogVM in mViewModel and
 * exposes the confirm button view, which the subclass supplies from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ConfirmDialogVM;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public ConfirmDialogVM mViewModel;

  public final TextView confirmButton;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
