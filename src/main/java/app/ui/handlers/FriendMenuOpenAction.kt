/*
 * Callback that asks UserManager to remove the friend and passes it a FriendMenuDialogCallback
 * holding the same view model and friend id.
 */
package app.ui.handlers

import app.chat.UserManager
import com.dravanex.viewmodel.FriendMenuDialogVM

class FriendMenuOpenAction(private val friendId: String, private val viewModel: FriendMenuDialogVM) : () -> Unit {
    override fun invoke() {
        UserManager.removeFriend(friendId, FriendMenuDialogCallback(viewModel, friendId))
    }
}
