package app.ui.handlers

import com.dravanex.model.server.model.ChatMessage
import com.dravanex.viewmodel.CallVM
import io.reactivex.functions.Consumer

class CallMessageRemover(private val viewModel: CallVM) : Consumer<ChatMessage> {
    override fun accept(message: ChatMessage) {
        // Once its delay has run out, the message leaves the call's chat list.
        val list = ArrayList(viewModel.messages.items.filter { it.message !== message })
        viewModel.messages.updateBackgrounds(list)
        viewModel.messages.initItems(list)
    }
}
