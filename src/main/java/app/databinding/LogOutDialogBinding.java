/*
 * Abstract binding for a log-out dialog. It passes its binding component, root view and local
 * field count straight to ViewDataBinding and keeps the TextView it is given as the confirm
 * button.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.LogOutDialogVM;

/**
 * confirmButton is fixed at construction; mViewModel starts null until it is assigned.
 */
public abstract class LogOutDialogBinding extends ViewDataBinding {

  public final TextView confirmButton;

  public LogOutDialogVM mViewModel;

  public LogOutDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView confirmButton)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
