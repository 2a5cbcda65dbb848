/*
 * Property-change callback that resets the tooltip on any change. It runs the MotionLayout back to
 * its start, stops the Lottie animation at frame 0 and sets the view model alpha to 0. This is the
 * reverse of what CameraTransitionEndListener sets.
 */
package app.ui.handlers

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.Observable
import com.airbnb.lottie.LottieAnimationView
import com.dravanex.viewmodel.CameraVM

class CameraTransitionListener(
    private val layout: MotionLayout,
    private val lottieView: LottieAnimationView,
    private val viewModel: CameraVM
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        layout.transitionToStart()
        lottieView.cancelAnimation()
        lottieView.setProgress(0f)
        viewModel.alpha.set(0f)
    }
}
