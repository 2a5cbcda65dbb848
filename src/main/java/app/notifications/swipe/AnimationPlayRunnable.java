/*
 * Defers starting a Lottie animation. The view is captured at construction, and run calls
 * playAnimation on it, so the animation starts only when the runnable is executed.
 */
package app.notifications.swipe;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationPlayRunnable implements Runnable {
    public final LottieAnimationView animationView;

    public AnimationPlayRunnable(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void run() {
        LottieAnimationView lottieAnimationView = this.animationView;
        Intrinsics.checkNotNullParameter(lottieAnimationView, "$this_setPlay");
        lottieAnimationView.playAnimation();
    }
}
