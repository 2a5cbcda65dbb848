/*
 * Callback that reloads data for the friend in the stored response through
 * MessengerVM.loadUserData with that user's id.
 */
package app.ui.handlers

import com.dravanex.model.server.responses.FriendResponse
import com.dravanex.viewmodel.MessengerVM

class MessengerRefreshAction(
    private val viewModel: MessengerVM,
    private val response: FriendResponse
) : () -> Unit {
    override fun invoke() {
        MessengerVM.loadUserData(viewModel, response.user.id)
    }
}
