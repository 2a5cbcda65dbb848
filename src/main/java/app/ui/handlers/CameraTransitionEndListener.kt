/*
 * Property-change callback that plays the tooltip once. When the view model is resumed and
 * preferences still ask for the tooltip, it updates the flags, shows the MotionLayout, runs it to
 * its end state and sets alpha to 1.
 */
package app.ui.handlers

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.Observable
import app.chat.PreferencesStore
import com.dravanex.viewmodel.CameraVM

class CameraTransitionEndListener(
    private val viewModel: CameraVM,
    private val layout: MotionLayout
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (viewModel.isResumed.get()) {
            // Both flags change before the animation starts, so later callbacks skip this block
            // until needToolTipShow is true again.
            if (PreferencesStore.needToolTipShow) {
                PreferencesStore.isToolTipShown = true
                PreferencesStore.needToolTipShow = false
                layout.setVisibility(View.VISIBLE)
                layout.transitionToEnd()
                viewModel.alpha.set(1f)
            }
        }
    }
}
