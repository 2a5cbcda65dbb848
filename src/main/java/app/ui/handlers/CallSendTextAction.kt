package app.ui.handlers

import com.dravanex.model.server.model.ChatMessage
import com.dravanex.model.server.model.MessageType
import com.dravanex.viewmodel.CallVM

class CallSendTextAction(private val viewModel: CallVM) : (String) -> Unit {
    override fun invoke(message: String) {
        // One ChatMessage, marked as mine, goes to messages first, then is emitted on
        // messagesSubject.
        ChatMessage(message, MessageType.TEXT, fromMe = true).let {
            viewModel.messages.addMessage(it)
            viewModel.messagesSubject.onNext(it)
        }
    }
}
