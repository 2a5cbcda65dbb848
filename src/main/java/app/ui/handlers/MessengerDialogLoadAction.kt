/*
 * Callback that asks ChatRepository to delete the dialog with the dialog's user and reacts through
 * a MessengerDialogUpdateAction.
 */
package app.ui.handlers

import app.chat.ChatRepository
import app.chat.ResponseCallbackConsumer2
import app.chat.BaseResponseListenerConsumer
import com.dravanex.model.server.responses.MessageListResponse
import com.dravanex.viewmodel.MessengerVM

class MessengerDialogLoadAction(
    private val dialog: MessageListResponse.MessengerDialog,
    private val viewModel: MessengerVM
) : () -> Unit {
    override fun invoke() {
        val action = MessengerDialogUpdateAction(viewModel, dialog)
        val consumer = ResponseCallbackConsumer2(action)
        val listener = BaseResponseListenerConsumer(action)
        // The same update action is wrapped both in the success consumer and in the error consumer
        // that subscribe receives.
        ChatRepository.deleteDialog(dialog.user.id).subscribe(consumer, listener)
    }

}
