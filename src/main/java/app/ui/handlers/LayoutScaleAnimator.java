/*
 * Shared layout-change listener that pops a view into place. When a layout pass finds the view at
 * horizontal scale zero, it animates scaleX and scaleY from 0 to 1 with an overshoot.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutScaleAnimator implements View.OnLayoutChangeListener {
	public static final LayoutScaleAnimator INSTANCE = new LayoutScaleAnimator();

	@Override
	public final void onLayoutChange(
		View view, int left, int top, int right, int bottom, int oldLeft,
		int oldTop, int oldRight, int oldBottom
	) {
		// Only scaleX is checked. Once it leaves 0, later layouts leave the view alone.
		if (view.getScaleX() == 0.0f) {
			PropertyValuesHolder scaleX =
				PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f);
			PropertyValuesHolder scaleY =
				PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f);
			ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
				scaleX, scaleY);
			Intrinsics.checkNotNullExpressionValue(animator,
				"ofPropertyValuesHolder(view,\n\t\t\t\tPropertyValuesHolder.ofFloat(\"scaleX\", 0f, 1f),\n\t\t\t\tPropertyValuesHolder.ofFloat(\"scaleY\", 0f, 1f))");
			// A 400 ms delay is followed by 400 ms of growth, so the view reaches full size about
			// 800 ms after the layout. The overshoot briefly takes it past 1 first.
			animator.setDuration(400);
			animator.setStartDelay(400);
			animator.setInterpolator(new OvershootInterpolator());
			animator.start();
		}
	}
}
