/*
 * Handles a chat message from the companion. It marks the message read in ChatRepository, appends
 * it to the chat adapter, clears isLoading and rebuilds the status subtitle.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.chat.ChatRepository;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatCompanionMessageConsumer implements Consumer {
    public final ChatPrivateVM viewModel;

    public ChatCompanionMessageConsumer(ChatPrivateVM chatPrivateVM) {
        this.viewModel = chatPrivateVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM this$0 = this.viewModel;
        ChatMessageResponse response = (ChatMessageResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChatRepository chatRepository = ChatRepository.instance;
        String companionId = response.getCompanionId();
        String id = response.getMessage().getId();
        // A message with no id is still marked read, using an empty string as its id rather than
        // being skipped.
        if (id == null) {
            id = "";
        }
        chatRepository.setAsRead(companionId, id);
        this$0.adapter.addMessage(response.getMessage());
        this$0.isLoading.set(false);
        this$0.statusText.set(this$0.buildSubtitle());
    }
}
