/*
 * Loads the tutorial hand animation resource into the given view and starts playback.
 * CameraStartConsumer posts it to the main looper with a 200 ms delay.
 */
package app.ui.handlers;

import com.airbnb.lottie.LottieAnimationView;
import com.dravanex.R;

import kotlin.jvm.internal.Intrinsics;

public final class HandAnimationRunnable implements Runnable {
    public final LottieAnimationView handAnimationView;

    public HandAnimationRunnable(LottieAnimationView lottieAnimationView) {
        this.handAnimationView = lottieAnimationView;
    }

    @Override
    public final void run() {
        LottieAnimationView $handAnimationView = this.handAnimationView;
        Intrinsics.checkNotNullParameter($handAnimationView, "$handAnimationView");
        $handAnimationView.setAnimation(R.raw.start_tutorial_hand_animation);
        $handAnimationView.playAnimation();
    }
}
