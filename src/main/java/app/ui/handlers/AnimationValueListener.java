/*
 * Copies each frame of a running animation into the camera view model's alpha field, so bound
 * views fade as the animator advances.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import com.dravanex.viewmodel.CameraVM;

public final class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final CameraVM cameraVM;

    public AnimationValueListener(CameraVM cameraVM) {
        this.cameraVM = cameraVM;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The value goes through toString and parseFloat, so both Float and Integer animators
        // work; a non-numeric value would throw NumberFormatException.
        cameraVM.alpha.set(Float.parseFloat(animation.getAnimatedValue().toString()));
    }
}
