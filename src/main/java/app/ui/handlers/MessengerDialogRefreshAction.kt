/*
 * Callback that reloads data for the dialog's user by calling MessengerVM.loadUserData with the
 * view model and that user's id.
 */
package app.ui.handlers

import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.viewmodel.MessengerVM

class MessengerDialogRefreshAction(
    private val viewModel: MessengerVM,
    private val dialog: MessageListResponse.MessengerDialog
) : () -> Unit {
    override fun invoke() {
        MessengerVM.loadUserData(viewModel, dialog.user.id)
    }
}
