/*
 * Stores the response's next-page URL in ChatRepository's static nextMessagesListUrl, replacing
 * the earlier value with whatever the latest response holds.
 */
package app.chat;

import com.dravanex.model.server.responses.MessageListResponse;

import io.reactivex.functions.Consumer;

public final class NextUrlConsumer implements Consumer {
    public static final NextUrlConsumer INSTANCE = new NextUrlConsumer();

    @Override
    public final void accept(Object obj) {
        MessageListResponse response = (MessageListResponse) obj;
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        ChatRepository.nextMessagesListUrl = response.getNextUrl();
    }
}
