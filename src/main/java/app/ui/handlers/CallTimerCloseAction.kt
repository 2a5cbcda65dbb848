/*
 * Callback that sets the call view model's timer state to TimerNoCoinsView's CLOSE value.
 */
package app.ui.handlers

import com.dravanex.view.views.TimerNoCoinsView
import com.dravanex.viewmodel.CallVM

class CallTimerCloseAction(private val viewModel: CallVM) : () -> Unit {
    override fun invoke() {
        viewModel.timerState.set(TimerNoCoinsView.TimerState.CLOSE)
    }
}
