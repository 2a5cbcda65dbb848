package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.FilterItem;

/**
 * Base type for a filter row. mItem is the FilterItem shown.
 */
public abstract class FilterItemBinding extends ViewDataBinding {
  public FilterItem mItem;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
