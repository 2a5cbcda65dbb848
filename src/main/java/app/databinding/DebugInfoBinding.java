/*
 * Abstract binding with a single mutable DebugInfoVM field, mViewModel, which is null until
 * assigned; it exposes no views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.DebugInfoVM;

public abstract class DebugInfoBinding extends ViewDataBinding {
  public DebugInfoVM mViewModel;

  public DebugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
