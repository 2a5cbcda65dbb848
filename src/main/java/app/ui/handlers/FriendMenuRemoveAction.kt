/*
 * Passes the chosen user id to the option callback, if one is set, then always shows the block
 * success dialog.
 */
package app.ui.handlers

import app.chat.DialogManager
import com.dravanex.viewmodel.FriendMenuDialogVM

class FriendMenuRemoveAction(
    private val viewModel: FriendMenuDialogVM,
    private val userId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.onOptionSelected?.invoke(userId)
        DialogManager.showBlockSuccessDialog()
    }
}
