/*
 * Abstract binding that only adds a PeriodBannedVM slot, null until assigned, and forwards its
 * constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.PeriodBannedVM;

public abstract class PeriodBannedBinding extends ViewDataBinding {

  public PeriodBannedVM mViewModel;

  public PeriodBannedBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
