/*
 * Callback that ignores its String argument and adds the stored friend response to the view model
 * through AllFriendsListVM.appendResponse.
 */
package app.ui.handlers

import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.viewmodel.AllFriendsListVM

class AllFriendsNameAction(
    private val viewModel: AllFriendsListVM,
    private val response: FriendResponse
) : (String) -> Unit {
    override fun invoke(p1: String) {
        AllFriendsListVM.appendResponse(viewModel, response)
    }
}
