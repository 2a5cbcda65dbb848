/*
 * Property-change callback that drives visibilityTransition from canStartCall: false runs it to
 * its end state, and true runs it back to its start.
 */
package app.ui.handlers

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.Observable
import com.dravanex.R
import com.dravanex.viewmodel.CameraVM

class CameraVisibilityListener(private val layout: MotionLayout,
                               private val viewModel: CameraVM) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // The transition is set on each change, so the transitionToEnd or transitionToStart call
        // that follows acts on visibilityTransition and not on whichever transition the layout
        // used last.
        layout.setTransition(R.id.visibilityTransition)
        if (!viewModel.canStartCall.get()) {
            layout.transitionToEnd()
        } else {
            layout.transitionToStart()
        }
    }
}
