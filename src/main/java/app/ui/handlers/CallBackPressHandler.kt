/*
 * Back-press callback, enabled from creation, that passes every back press to
 * CallVM.onLeaveRequested.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import com.dravanex.viewmodel.CallVM

class CallBackPressHandler(private val viewModel: CallVM) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        viewModel.onLeaveRequested()
    }
}
