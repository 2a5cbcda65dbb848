/*
 * Abstract binding base holding only a nullable PaymentHistoryVM, with no views of its own;
 * subclasses supply all binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentHistoryBinding extends ViewDataBinding {
  // bindable
  @Nullable
  public com.dravanex.viewmodel.PaymentHistoryVM vm;
  public PaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
