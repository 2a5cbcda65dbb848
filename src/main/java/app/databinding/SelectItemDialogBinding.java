package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravanex.viewmodel.SelectItemDialogVM;

/**
 * Base type for the select item dialog. It holds the cancel control and item list views passed in
 * by the subclass, plus the bound view model.
 */
public abstract class SelectItemDialogBinding extends ViewDataBinding {
  public SelectItemDialogVM viewModel;

  public final TextView cancelText;

  public final RecyclerView itemList;

  public SelectItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.itemList = itemList;
  }
}
