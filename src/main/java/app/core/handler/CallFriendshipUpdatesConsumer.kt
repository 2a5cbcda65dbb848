package app.core.handler

import app.ui.handlers.CallFriendshipConsumer
import com.dravanex.model.sockets.SocketFriendshipResponse
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer

class CallFriendshipUpdatesConsumer(private val viewModel: CallVM) : Consumer<SocketFriendshipResponse> {
    override fun accept(response: SocketFriendshipResponse) {
        // Friendship events from the user's socket are handled as those of the call.
        CallFriendshipConsumer(viewModel).accept(response)
    }
}
