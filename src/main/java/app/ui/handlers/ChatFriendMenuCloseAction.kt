package app.ui.handlers

import app.chat.DialogManager
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatFriendMenuDialogVM

/**
 * Reports the status change, closes the dialog and shows the block success dialog
 */
class ChatFriendMenuCloseAction(private val viewModel: ChatFriendMenuDialogVM) : () -> Unit {
    override fun invoke() {
        // Skipped when onStatusChanged is null; the dialog is still dismissed and the block
        // success dialog still shown.
        viewModel.onStatusChanged?.invoke(
            FriendshipStatusType.NONE, true, viewModel.isReportable
        )
        viewModel.dismiss()
        DialogManager.showBlockSuccessDialog()
    }
}
