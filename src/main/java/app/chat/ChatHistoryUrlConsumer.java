/*
 * Stores the next-page URL from each private chat history response in the static
 * ChatRepository.messagesUrl, replacing the value left by the previous page.
 */
package app.chat;

import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse;

import io.reactivex.functions.Consumer;

public final class ChatHistoryUrlConsumer implements Consumer {
    public static final ChatHistoryUrlConsumer INSTANCE = new ChatHistoryUrlConsumer();

    @Override
    public final void accept(Object obj) {
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        ChatRepository.messagesUrl = ((PrivateChatMessagesHistoryListResponse) obj).getNextUrl();
    }
}
