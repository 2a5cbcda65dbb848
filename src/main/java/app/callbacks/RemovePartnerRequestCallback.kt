package app.callbacks

import com.dravanex.model.server.model.Friendship
import com.dravanex.viewmodel.ChatPrivateVM
import io.reactivex.functions.Consumer

class RemovePartnerRequestCallback(private val viewModel: ChatPrivateVM) : Consumer<Friendship> {
    override fun accept(friendship: Friendship) {
        // The friend request is withdrawn: the chat takes the status the server returns.
        viewModel.isFriendRequestSent.set(false)
        viewModel.friendshipStatus.set(friendship.status)
    }
}
