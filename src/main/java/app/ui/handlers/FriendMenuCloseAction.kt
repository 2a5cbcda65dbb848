/*
 * Callback that passes the friend id to the view model's onOptionSelected when one is set, then
 * shows the report success dialog in either case.
 */
package app.ui.handlers

import app.chat.DialogManager
import com.dravanex.viewmodel.FriendMenuDialogVM

class FriendMenuCloseAction(
    private val viewModel: FriendMenuDialogVM,
    private val friendId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.onOptionSelected?.invoke(friendId)
        DialogManager.showReportSuccessDialog()
    }
}
