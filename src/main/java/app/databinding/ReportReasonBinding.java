/*
 * Abstract binding base for a screen with one RecyclerView and a nullable ReportReasonVM in mVm;
 * the constructor only stores the list view that a subclass hands over.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReportReasonBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.ReportReasonVM mVm;
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public ReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
