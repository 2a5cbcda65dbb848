package app.core.handler

import com.dravanex.view.views.TimerNoCoinsView
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer

class CallBalanceUpdatesConsumer(private val viewModel: CallVM) : Consumer<Int> {
    override fun accept(balance: Int) {
        // Coins bought during the call turn the camera back on and put the no-coins timer away.
        if (balance > 0 && viewModel.timerState.get() != TimerNoCoinsView.TimerState.CLOSE) {
            viewModel.isCameraEnabled.set(true)
            viewModel.timerState.set(TimerNoCoinsView.TimerState.COLLAPSE)
        }
    }
}
