/*
 * Back-press callback, enabled from creation, that marks the current request as DECLINED in
 * CallManager and then shows the main screen.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import app.chat.CallManager
import app.chat.FragmentNavigator
import com.dravanex.viewmodel.SearchSuccessVM

class SearchSuccessBackHandler(private val viewModel: SearchSuccessVM) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        CallManager.setCallStatus(viewModel.currentRequestId,CallManager.CallStatus.DECLINED,null)
        FragmentNavigator.showMain(null)
    }
}
