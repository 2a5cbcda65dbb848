/*
 * Property-change callback that moves the Lottie animation to its last frame whenever it fires
 * while isSettingsButtonVisible is true. Otherwise it does nothing.
 */
package app.ui.handlers

import androidx.databinding.Observable
import com.airbnb.lottie.LottieAnimationView
import com.dravanex.viewmodel.CameraVM

class CameraProgressListener(private val viewModel: CameraVM,
                             private val lottieView: LottieAnimationView) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.isSettingsButtonVisible.get()) {
            lottieView.setProgress(1f)
        }
    }
}
