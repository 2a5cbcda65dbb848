/*
 * Abstract binding for a private-call screen that fixes one GlideImageView at construction and
 * keeps a mutable PrivateCallVM field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravanex.view.views.GlideImageView;
import com.dravanex.viewmodel.PrivateCallVM;

public abstract class PrivateCallBinding2 extends ViewDataBinding {
  public final GlideImageView imageView;

  public PrivateCallVM viewModel;

  public PrivateCallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
