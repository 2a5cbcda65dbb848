/*
 * Turns a socket message that carries text into a ChatMessage of type TEXT. It stores the message
 * in the call's list and pushes the same object to messagesSubject, so subscribers see what was
 * stored.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.ChatMessage;
import com.dravanex.model.server.model.MessageType;
import com.dravanex.model.server.responses.CallMessageResponse;
import com.dravanex.model.sockets.SocketMessageResponse;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallTextMessageConsumer implements Consumer {
    public final CallVM viewModel;

    public CallTextMessageConsumer(CallVM callVM) {
        this.viewModel = callVM;
    }

    @Override
    public final void accept(Object obj) {
        CallVM this$0 = this.viewModel;
        SocketMessageResponse message = (SocketMessageResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CallMessageResponse data = message.getData();
        // A message with no data or no text is dropped silently, and neither the list nor the
        // subject is touched.
        if (data != null && data.getText() != null) {
            ChatMessage chatMessage = new ChatMessage(message.getData().getText(), MessageType.TEXT, null, false);
            this$0.messages.addMessage(chatMessage);
            this$0.messagesSubject.onNext(chatMessage);
        }
    }
}
