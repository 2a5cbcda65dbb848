package app.ui.handlers

import app.chat.CallManager
import com.dravanex.model.server.model.call.AgreeToPayBody
import com.dravanex.model.server.model.profile.Profile
import com.dravanex.view.views.TimerNoCoinsView
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

class PayAgreementHandler(private val viewModel: CallVM) : Consumer<Profile> {
    override fun accept(profile: Profile) {
        // Agrees to pay for the call going on; the server tells the partner (CompanionAgreedToPay).
        val apiClient = CallManager.requestManager
        apiClient.requestWithToken(apiClient.service.agreeToPay(viewModel.sessionId, AgreeToPayBody(true)))
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
        // Closing the timer opens the payment dialog once it has closed (timerListener.onClosed).
        viewModel.timerState.set(TimerNoCoinsView.TimerState.CLOSE)
    }
}
