/*
 * Does nothing unless filters are enabled in CameraVM. If the filters hint is visible, it records
 * the hint as shown, plays the Lottie animation and moves the MotionLayout to its end state.
 * Otherwise it marks the hint as pending. In both cases the given ValueAnimator is started
 * afterwards.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.chat.PreferencesStore;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.viewmodel.CameraVM;

public final class FilterAnimationRunnable implements Runnable {
	public final CameraVM viewModel;
	public final LottieAnimationView animationView;
	public final MotionLayout motionLayout;
	public final ValueAnimator animator;

	public FilterAnimationRunnable(final CameraVM viewModel, final LottieAnimationView animationView, final MotionLayout motionLayout, final ValueAnimator animator) {
		this.viewModel = viewModel;
		this.animationView = animationView;
		this.motionLayout = motionLayout;
		this.animator = animator;
	}

	@Override
	public void run() {
		if (this.viewModel.filtersEnabled.get()) {
			if (this.viewModel.filtersHintVisible.get()) {
				PreferencesStore.INSTANCE.setFiltersHintShown(true);
				this.animationView.playAnimation();
				this.motionLayout.transitionToEnd();
			}
			else {
				PreferencesStore.INSTANCE.setFiltersHintPending(true);
			}
			this.animator.start();
		}
	}
}
