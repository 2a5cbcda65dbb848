package app.ui.handlers

import app.chat.DialogManager
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatFriendMenuDialogVM

/** Resets the status to NONE with the blocked flag set, dismisses the menu and shows the report success dialog. */
class FriendshipResetBlockAction(private val viewModel: ChatFriendMenuDialogVM) : () -> Unit {
    override fun invoke() {
        // The success dialog shows even when onStatusChanged is null, because only the callback is
        // null-guarded.
        viewModel.onStatusChanged?.invoke(FriendshipStatusType.NONE, true, viewModel.isReportable)
        viewModel.dismiss()
        DialogManager.showReportSuccessDialog()
    }
}
