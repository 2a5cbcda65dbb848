/*
 * Updates a chat message in place from a response. The returned message is marked delivered with
 * last-read id "0" and replaces the adapter entry whose id was captured at construction.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageReadConsumer implements Consumer {
    public final ChatPrivateVM viewModel;
    public final String id;

    public ChatMessageReadConsumer(ChatPrivateVM chatPrivateVM, String str) {
        this.viewModel = chatPrivateVM;
        this.id = str;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM this$0 = this.viewModel;
        String $id = this.id;
        ChatMessageResponse response = (ChatMessageResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($id, "$id");
        Message message = response.getMessage();
        // The message is changed before replaceMessage so the adapter receives the delivered
        // state, and isLoading is then set to true.
        message.setLastReadId("0");
        message.setDelivered(true);
        this$0.adapter.replaceMessage(message, $id);
        this$0.isLoading.set(true);
    }
}
