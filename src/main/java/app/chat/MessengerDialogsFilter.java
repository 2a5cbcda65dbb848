/*
 * Removes, in place, every dialog in the response whose message id is null or empty. The remaining
 * dialogs keep their original order, and the same response object is returned. The first pass
 * slides kept items toward the front, and the second deletes the leftover tail from the end.
 */
package app.chat;

import com.dravanex.model.server.responses.MessageListResponse;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessengerDialogsFilter implements Function {
    public static final MessengerDialogsFilter INSTANCE = new MessengerDialogsFilter();

    @Override
    public final Object apply(Object obj) {
        MessageListResponse response = (MessageListResponse) obj;
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        Intrinsics.checkNotNullParameter(response, "response");
        List messengerDialogs = response.getMessengerDialogs();
        Intrinsics.checkNotNullParameter(messengerDialogs, "$this$removeAll");
        // Compact in place the dialogs whose message has an id, then cut off the tail
        int lastIndex = CollectionsKt.getLastIndex(messengerDialogs);
        int writeIndex = 0;
        // An empty list skips the scan and leaves writeIndex at 0, so the removal step below does
        // nothing.
        if (lastIndex >= 0) {
            int readIndex = 0;
            writeIndex = 0;
            while (true) {
                Object item = messengerDialogs.get(readIndex);
                MessageListResponse.MessengerDialog dialog = (MessageListResponse.MessengerDialog) item;
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                String id = dialog.getMessage().getId();
                // Example: with ids ["a", "", "b"], index 0 is kept, index 1 is skipped, and "b"
                // moves from index 2 to index 1, ending with writeIndex 2.
                if (!Boolean.valueOf(id == null || id.length() == 0)) {
                    // While nothing has been dropped yet the two indexes are equal, and the write
                    // is skipped because it would store the item onto itself.
                    if (writeIndex != readIndex) {
                        messengerDialogs.set(writeIndex, item);
                    }
                    writeIndex++;
                }
                if (readIndex == lastIndex) {
                    break;
                }
                readIndex++;
            }
        }
        // Removes from the last index down to writeIndex, so each removal is at the tail and
        // shifts no elements. In the example only index 2 is removed.
        if (writeIndex < messengerDialogs.size()) {
            int removeIndex = CollectionsKt.getLastIndex(messengerDialogs);
            if (removeIndex >= writeIndex) {
                while (true) {
                    messengerDialogs.remove(removeIndex);
                    if (removeIndex == writeIndex) {
                        return response;
                    }
                    removeIndex--;
                }
            }
        }
        return response;
    }
}
