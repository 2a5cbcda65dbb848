/*
 * Abstract binding for the splash screen. logoImage is set once in the constructor, and viewModel
 * is a mutable SplashVM field left null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dravanex.viewmodel.SplashVM;

public abstract class SplashBinding2 extends ViewDataBinding {
  public final AppCompatImageView logoImage;

  public SplashVM viewModel;

  public SplashBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
  }
}
