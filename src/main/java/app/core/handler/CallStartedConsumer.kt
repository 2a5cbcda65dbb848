package app.core.handler

import com.dravanex.model.sockets.SocketCallResponse
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer

class CallStartedConsumer(private val viewModel: CallVM) : Consumer<SocketCallResponse> {
    override fun accept(response: SocketCallResponse) {
        // The call has begun: it is active, no longer connecting, and its timer runs on.
        viewModel.isCallActive = true
        viewModel.isConnecting.set(false)
        viewModel.continueTimer.set(true)
    }
}
