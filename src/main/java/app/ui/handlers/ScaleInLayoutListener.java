/*
 * Runs on every layout change of the view it is attached to. It starts a 400 ms overshoot scale
 * from 0 to 1 on both axes, 700 ms after the layout.
 */
package app.ui.handlers;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * Scales a view up from zero with an overshoot after it has been laid out.
 */
public final class ScaleInLayoutListener implements View.OnLayoutChangeListener {
	
	public static final ScaleInLayoutListener INSTANCE = new ScaleInLayoutListener();
	
	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Only a view at scale exactly zero animates, so once the view has grown to 1 later
		// layouts leave it alone. Example: the view starts growing 700 ms after layout and settles
		// by 1100 ms.
		if (view.getScaleX() == 0f) {
			ObjectAnimator scaleInAnimation = ObjectAnimator.ofPropertyValuesHolder(view,
					PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
					PropertyValuesHolder.ofFloat("scaleY", 0f, 1f));
			scaleInAnimation.setDuration(400);
			scaleInAnimation.setStartDelay(700);
			scaleInAnimation.setInterpolator(new OvershootInterpolator());
			scaleInAnimation.start();
		}
	}
}
