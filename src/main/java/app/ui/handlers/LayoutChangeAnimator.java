/*
 * A shared layout-change listener that animates the view's scaleX and scaleY together and ignores
 * the old and new bounds it is given. It waits 200 ms, then runs for 300 ms with an overshoot, so
 * the view grows briefly past full size before settling at 1.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public final class LayoutChangeAnimator implements View.OnLayoutChangeListener {
	public static final LayoutChangeAnimator instance;

	static {
		instance = new LayoutChangeAnimator();
	}

	@Override
	public void onLayoutChange(final View view, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
		// Pops the view in by scaling it from zero.
		final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", 0.0F, 1.0F), PropertyValuesHolder.ofFloat("scaleY", 0.0F, 1.0F));
		animator.setDuration(300L);
		animator.setStartDelay(200L);
		animator.setInterpolator(new OvershootInterpolator());
		// A new animator is built on each call, so every later layout pass restarts the pop while
		// the listener stays attached.
		animator.start();
	}
}
