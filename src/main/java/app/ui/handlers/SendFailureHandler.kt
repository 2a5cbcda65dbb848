/*
 * Error consumer for sending one chat message. It sets sentError on the message object itself,
 * then passes that object and messageId to the messages adapter's replaceMessage.
 */
package app.ui.handlers

import com.dravanex.model.server.model.Message
import com.dravanex.viewmodel.ChatPrivateVM
import io.reactivex.functions.Consumer

class SendFailureHandler(
    private val message: Message,
    private val viewModel: ChatPrivateVM,
    private val messageId: String
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The message already shown is marked as not sent.
        message.sentError = true
        viewModel.messagesAdapter.replaceMessage(message, messageId)
    }
}
