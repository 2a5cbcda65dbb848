/*
 * Abstract binding that only adds a ReportedOnCallVM slot, null until assigned, and passes its
 * constructor arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.ReportedOnCallVM;

public abstract class ReportedOnCallBinding extends ViewDataBinding {

  public ReportedOnCallVM mViewModel;

  public ReportedOnCallBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
