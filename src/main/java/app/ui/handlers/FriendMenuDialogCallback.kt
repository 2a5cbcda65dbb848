/*
 * Callback that passes the stored friend id to the view model's onOptionSelected. Nothing happens
 * when that callback is null.
 */
package app.ui.handlers

import com.dravanex.viewmodel.FriendMenuDialogVM

class FriendMenuDialogCallback(
    private val viewModel: FriendMenuDialogVM,
    private val friendId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.onOptionSelected?.invoke(friendId)
    }
}
