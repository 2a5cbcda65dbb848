package app.ui.handlers

import com.dravanex.model.server.model.profile.Profile
import com.dravanex.view.views.TimerNoCoinsView
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer

class PayAgreementHandler(private val viewModel: CallVM) : Consumer<Profile> {
    override fun accept(profile: Profile) {
        // Closing the timer opens the payment dialog once it has closed (timerListener.onClosed).
        viewModel.timerState.set(TimerNoCoinsView.TimerState.CLOSE)
    }
}
