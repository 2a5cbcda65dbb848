/*
 * Animator update listener that picks the progress bar's drawable on every frame from the bar's
 * progress divided by 10000. The first drawable covers 0 to 8000, the second 8001 to 10999, and
 * the third 11000 and above. Reaching the second range also ends the view's animator.
 */
package app.view.listeners;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.dravanex.R;
import com.dravanex.view.views.ProgressButtonView;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressButtonView progressButtonView;

    public ProgressColorUpdateListener(ProgressButtonView progressButtonView) {
        this.progressButtonView = progressButtonView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressButtonView progressButtonView = this.progressButtonView;
        int defaultStyle = ProgressButtonView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(progressButtonView, "this$0");
        ProgressBar progressBar = (ProgressBar) progressButtonView.findViewById(R.id.progress);
        // Integer division drops the remainder: a progress of 85000000 gives 8500 (second range),
        // and 79999999 gives 7999 (first range).
        int progress = ((ProgressBar) progressButtonView.findViewById(R.id.progress)).getProgress() / 10000;
        Drawable drawable;
        // The bar drawable depends on the range the scaled progress is in
        if (progress >= 0 && progress <= 8000) {
            // The first range includes 0, where the bar starts.
            drawable = ((ProgressBar) progressButtonView.findViewById(R.id.progress)).getContext().getDrawable(R.drawable.rounded_corners_progress_bar1);
        } else if (8001 <= progress && progress <= 10999) {
            // ObjectAnimator.end() jumps the animation to its end value. A null animator is
            // skipped, and the drawable still changes.
            ObjectAnimator objectAnimator = progressButtonView.animator;
            if (objectAnimator != null) {
                objectAnimator.end();
            }
            drawable = ((ProgressBar) progressButtonView.findViewById(R.id.progress)).getContext().getDrawable(R.drawable.rounded_corners_progress_bar2);
        } else if (11000 <= progress && progress <= Integer.MAX_VALUE) {
            // The upper bound is Integer.MAX_VALUE, so every quotient of 11000 or more lands here.
            drawable = ((ProgressBar) progressButtonView.findViewById(R.id.progress)).getContext().getDrawable(R.drawable.rounded_corners_progress_bar3);
        } else {
            // Only a negative quotient reaches this fallback, which reuses the first drawable.
            drawable = ((ProgressBar) progressButtonView.findViewById(R.id.progress)).getContext().getDrawable(R.drawable.rounded_corners_progress_bar1);
        }
        // The drawable is set on every update, even when the range has not changed.
        progressBar.setProgressDrawable(drawable);
    }
}
