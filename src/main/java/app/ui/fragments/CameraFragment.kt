/*
 * Wires a camera screen by subscribing to the user profile stream and attaching four
 * property-change listeners to the view model's observable fields, passing views from the layout
 * to each. Every subscription and listener is paired with a cleanup lambda in viewCleanups. In
 * onDestroyView those lambdas run and are cleared, so nothing keeps referring to the destroyed
 * view. If viewModel is null, nothing is wired.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.airbnb.lottie.LottieAnimationView
import com.dravanex.R
import com.dravanex.viewmodel.CameraVM
import app.chat.UserManager
import app.ui.handlers.CameraProgressListener
import app.ui.handlers.CameraStartConsumer
import app.ui.handlers.CameraTransitionEndListener
import app.ui.handlers.CameraTransitionListener
import app.ui.handlers.CameraVisibilityListener
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType

@Inset(InsetType.Fullscreen)
class CameraFragment : BaseFragment<CameraVM>() {
    override val layoutId: Int
        get() = R.layout.camera_fragment
    override val vmClass: Class<CameraVM>
        get() = CameraVM::class.java

    /**
     * Holds undo actions for the current view only: filled in onViewCreated and emptied in
     * onDestroyView.
     */
    private val viewCleanups = mutableListOf<() -> Unit>()

    override fun onDestroyView() {
        // Runs before super, while the view still exists. Clearing afterwards stops the same
        // cleanups from running again after a later recreation.
        viewCleanups.forEach { it() }
        viewCleanups.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        if (vm != null) {

            val cameraLayout: MotionLayout = requireView().findViewById(R.id.mainMotionLayout)
            val handAnim = requireView().findViewById<LottieAnimationView>(R.id.startCallHandAnimation)
            val filtersMotionLayout: MotionLayout = requireView().findViewById(R.id.filterTooltipMotionLayout)
            val filterIcon: LottieAnimationView = requireView().findViewById(R.id.filterIcon)
            val infoContainer: View = requireView().findViewById(R.id.startCallInfoContainer)

            // Each profile emission is handed to CameraStartConsumer, and its disposal is queued
            // for onDestroyView.
            val profileSubscription = UserManager.profileFlowable().subscribe(CameraStartConsumer(vm, cameraLayout, infoContainer, filtersMotionLayout, handAnim, filterIcon))
            viewCleanups.add { profileSubscription.dispose() }

            // Kept in locals because removeOnPropertyChangedCallback needs the same instances that
            // were added.
            val transitionListener = CameraTransitionListener(filtersMotionLayout, filterIcon, vm)
            val visibilityListener = CameraVisibilityListener(cameraLayout, vm)
            val progressListener = CameraProgressListener(vm, handAnim)
            val transitionEndListener = CameraTransitionEndListener(vm, filtersMotionLayout)
            vm.isPreviewVisible.addOnPropertyChangedCallback(transitionListener)
            vm.canStartCall.addOnPropertyChangedCallback(visibilityListener)
            vm.isSettingsButtonVisible.addOnPropertyChangedCallback(progressListener)
            vm.isResumed.addOnPropertyChangedCallback(transitionEndListener)
            // Removes each listener from the same field it was added to.
            viewCleanups.add {
                vm.isPreviewVisible.removeOnPropertyChangedCallback(transitionListener)
                vm.canStartCall.removeOnPropertyChangedCallback(visibilityListener)
                vm.isSettingsButtonVisible.removeOnPropertyChangedCallback(progressListener)
                vm.isResumed.removeOnPropertyChangedCallback(transitionEndListener)
            }
        }
    }
}
