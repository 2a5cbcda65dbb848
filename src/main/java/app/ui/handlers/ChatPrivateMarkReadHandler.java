/*
 * Applies a read receipt to the user's own unread messages. Each matching message gets the
 * companion's last read id, and its position is collected inside the loop; the adapter is told
 * about the changes only after the loop ends.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.chat.UserManager;
import app.ui.adapter.PrivateChatAdapter;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ChatPrivateMarkReadHandler implements Consumer {
    public final ChatPrivateVM viewModel;

    public ChatPrivateMarkReadHandler(ChatPrivateVM chatPrivateVM) {
        this.viewModel = chatPrivateVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM viewModel = this.viewModel;
        ChatMessageResponse response = (ChatMessageResponse) obj;
        PrivateChatAdapter adapter = viewModel.adapter;
        String companionLastReadId = response.getCompanionLastReadId();
        ArrayList<Integer> positions = new ArrayList<>();
        // own unread messages up to the companion's last read id become read
        for (Message message : adapter.items) {
            String id = message.getId();
            if (id == null) {
                // A missing id counts as empty text, so compareTo is never called on null.
                id = "";
            }
            // compareTo is lexicographic: with ids a1, a2 and a3 and a last read id of a2, only a1
            // and a2 qualify, while numeric text of different lengths compares by characters, so
            // 10 sorts before 9.
            if (id.compareTo(companionLastReadId) <= 0
                    && Intrinsics.areEqual(message.getAuthorId(), UserManager.INSTANCE.getUserId())
                    && message.isUnread()) {
                positions.add(Integer.valueOf(adapter.items.indexOf(message)));
                message.setLastReadId(companionLastReadId);
            }
        }
        for (Integer position : positions) {
            adapter.notifyItemChanged(position.intValue());
        }
    }
}
