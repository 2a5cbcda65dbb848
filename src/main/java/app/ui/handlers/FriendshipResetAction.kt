package app.ui.handlers

import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatFriendMenuDialogVM

/** Resets the friendship status to NONE and dismisses the menu. */
class FriendshipResetAction(private val viewModel: ChatFriendMenuDialogVM) : () -> Unit {
    override fun invoke() {
        // Blocked is false and isReportable passes through unchanged; dismiss runs even without a
        // listener.
        viewModel.onStatusChanged?.invoke(FriendshipStatusType.NONE, false, viewModel.isReportable)
        viewModel.dismiss()
    }
}
