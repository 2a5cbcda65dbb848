/*
 * Merges an older page of private chat history into the open conversation. The more-available and
 * history-requested flags are updated first, then the page is inserted at the top of the adapter
 * and the date headers are rebuilt over the whole combined list.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.notifications.swipe.DateHeaderDecoration;
import app.ui.adapter.PrivateChatAdapter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ChatPrivateHistoryLoaded implements Consumer {
    public final ChatPrivateVM viewModel;

    public ChatPrivateHistoryLoaded(ChatPrivateVM chatPrivateVM) {
        this.viewModel = chatPrivateVM;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM viewModel = this.viewModel;
        PrivateChatMessagesHistoryListResponse response = (PrivateChatMessagesHistoryListResponse) obj;
        // An empty page switches further history loading off.
        viewModel.isMoreAvailable.set(!response.getMessages().isEmpty());
        viewModel.isHistoryRequested = false;
        PrivateChatAdapter adapter = viewModel.adapter;
        List<Message> messages = response.getMessages();
        // older messages are put in front of the loaded ones
        adapter.items.addAll(0, messages);
        int size = messages.size();
        // Example: with 20 messages shown and 5 older ones received, positions 0 to 4 are reported
        // as inserted and the old items shift to positions 5 through 24.
        adapter.notifyItemRangeInserted(0, size);
        DateHeaderDecoration dateDecoration = viewModel.dateHeaderDecoration;
        ArrayList<Message> items = viewModel.adapter.items;
        dateDecoration.setAdapter(new MessageDateHeaderAdapter(items));
    }
}
