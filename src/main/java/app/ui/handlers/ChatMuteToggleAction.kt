/*
 * Menu action that reports the current friendship status with the reportable flag inverted, then
 * dismisses the menu and toasts a mute or unmute message.
 */
package app.ui.handlers

import android.widget.Toast
import com.dravanex.R
import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.viewmodel.ChatFriendMenuDialogVM

class ChatMuteToggleAction(
    private val viewModel: ChatFriendMenuDialogVM
) : () -> Unit {
    override fun invoke() {
        // When friendshipStatus is null nothing is reported, but the dismiss and the toast still
        // happen.
        viewModel.friendshipStatus?.let { status ->
            viewModel.onStatusChanged?.invoke(status, false, !viewModel.isReportable)
        }
        viewModel.dismiss()
        // isReportable is read after the callback and dismiss; true picks the unmute text.
        val message = if (viewModel.isReportable) R.string.chat_private_menu_unmute_toast else R.string.chat_private_menu_mute_toast
        Toast.makeText(viewModel.app, viewModel.app.getString(message), Toast.LENGTH_SHORT).show()
    }
}
