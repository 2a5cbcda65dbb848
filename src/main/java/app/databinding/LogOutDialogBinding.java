package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.LogOutDialogVM;

/**
 * messageView is fixed at construction; logOutDialogVM starts null until it is assigned.
 */
public abstract class LogOutDialogBinding extends ViewDataBinding {

  public final TextView messageView;

  public LogOutDialogVM mViewModel;

  public LogOutDialogBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView messageView)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }
}
