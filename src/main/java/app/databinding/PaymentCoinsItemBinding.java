/*
 * Abstract binding for one payment package row. root is the LinearLayout fixed at construction,
 * while item and listener start null and are supplied through the abstract setters that subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dravanex.model.data.PaymentPackageListItem;
import com.dravanex.view.views.GlideImageView;

public abstract class PaymentCoinsItemBinding extends ViewDataBinding {
  public final LinearLayout root;

  public PaymentPackageListItem item;

  /**
   * Image-load callback of GlideImageView, kept alongside the item it belongs to.
   */
  public GlideImageView.LoadListener listener;

  public PaymentCoinsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setItem(PaymentPackageListItem item);

  public abstract void setListener(GlideImageView.LoadListener listener);
}
