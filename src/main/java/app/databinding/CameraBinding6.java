/*
 * Abstract data-binding holder for a camera screen. The constructor keeps seven of the passed
 * views in public final fields, and viewModel is a mutable CameraVM field that stays null until it
 * is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.viewmodel.CameraVM;

public abstract class CameraBinding6 extends ViewDataBinding {
  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final MotionLayout motionLayout;

  public final LinearLayout container;

  public final View overlay;

  public final LottieAnimationView animationView;

  public final LottieAnimationView overlayAnimationView;

  public CameraVM viewModel;

  public CameraBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView button, AppCompatTextView primaryText, ConstraintLayout root,
      AppCompatTextView secondaryText, MotionLayout mainLayout, AppCompatTextView tryAgainBtn,
      MotionLayout motionLayout, AppCompatTextView primaryTextView, AppCompatTextView secondaryTextView,
      LinearLayout container, LottieAnimationView animationView, LinearLayout pvCallTimer,
      View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    // secondaryText is filled from the secondaryTextView parameter, not from the parameter named
    // secondaryText.
    this.secondaryText = secondaryTextView;
    this.motionLayout = motionLayout;
    this.container = container;
    this.overlay = overlay;
    // animationView holds the button parameter, while overlayAnimationView holds the parameter
    // named animationView, so the field names and parameter names do not line up here.
    this.animationView = button;
    this.overlayAnimationView = animationView;
  }
}
