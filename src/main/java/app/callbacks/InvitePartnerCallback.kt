package app.callbacks

import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.viewmodel.ChatPrivateVM
import io.reactivex.functions.Consumer

class InvitePartnerCallback(private val viewModel: ChatPrivateVM) : Consumer<FriendResponse> {
    override fun accept(response: FriendResponse) {
        // The friend request is out: the chat shows it as offered.
        viewModel.isFriendRequestSent.set(true)
        viewModel.friendshipStatus.set(FriendshipStatusType.OFFERED)
    }
}
