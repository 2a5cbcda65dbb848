/*
 * No-argument callback that adds the stored friend response to the given view model through
 * AllFriendsListVM.appendResponse.
 */
package app.ui.handlers

import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.viewmodel.AllFriendsListVM

class AllFriendsRemoveAction(
    private val viewModel: AllFriendsListVM,
    private val response: FriendResponse
) : () -> Unit {
    override fun invoke() {
        AllFriendsListVM.appendResponse(viewModel, response)
    }
}
