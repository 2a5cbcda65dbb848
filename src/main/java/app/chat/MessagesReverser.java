/*
 * Prepares a page of private chat history. It reverses the message order in the response, copies
 * the companion's last-read id into every message and marks each one delivered, then returns the
 * same response object.
 */
package app.chat;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesReverser implements Function {
    public static final MessagesReverser INSTANCE = new MessagesReverser();

    @Override
    public final Object apply(Object obj) {
        List reversed;
        PrivateChatMessagesHistoryListResponse response = (PrivateChatMessagesHistoryListResponse) obj;
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(response, "response");
        Collection list = response.getMessages();
        Intrinsics.checkNotNullParameter(list, "$this$reversed");
        // Zero or one message is only copied. A longer list is copied and then reversed, so the
        // list the response held is left untouched; for example [a, b, c] becomes [c, b, a].
        if (list.size() <= 1) {
            reversed = CollectionsKt.toList(list);
        } else {
            reversed = CollectionsKt.toMutableList(list);
            Intrinsics.checkNotNullParameter(reversed, "$this$reverse");
            Collections.reverse(reversed);
        }
        response.setMessages(reversed);
        // This iterates the reversed list just set on the response, so each message is updated
        // exactly once.
        for (Message message : response.getMessages()) {
            message.setLastReadId(response.getCompanionLastReadId());
            message.setDelivered(true);
        }
        return response;
    }
}
