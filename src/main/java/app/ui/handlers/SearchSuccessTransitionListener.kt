/*
 * MotionLayout listener that acts only when a transition completes, copying the view model's
 * clickEvent into zoomInAnimation. Start, change and trigger events are ignored.
 */
package app.ui.handlers

import androidx.constraintlayout.motion.widget.MotionLayout
import com.dravanex.viewmodel.SearchSuccessVM

class SearchSuccessTransitionListener(private val viewModel: SearchSuccessVM) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {

    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // This runs for every completed transition on the layout, whatever state it ended in.
        viewModel.zoomInAnimation.set(viewModel.clickEvent)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

    }
}
