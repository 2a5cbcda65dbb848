/*
 * Abstract binding base for the filters screen that holds the FiltersVM in mViewModel.
 * FiltersBindingImpl passes its mapped filterSearchCost view into the constructor alongside the
 * standard ViewDataBinding arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.FiltersVM;

public abstract class FiltersBinding extends ViewDataBinding {
  public FiltersVM mViewModel;

  public FiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView filterSearchCost) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
