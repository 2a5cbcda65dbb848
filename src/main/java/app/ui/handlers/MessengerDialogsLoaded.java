/*
 * Appends a page of messenger dialogs. The refresh flag is set only when the page has entries, the
 * page goes after the existing items as one inserted range, and the empty flag is recomputed from
 * the adapter's final count.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.MessageListResponse;
import com.dravanex.viewmodel.MessengerVM;

import app.ui.adapter.MessengerDialogsAdapter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MessengerDialogsLoaded implements Consumer {
    public final MessengerVM viewModel;

    public MessengerDialogsLoaded(MessengerVM messengerVM) {
        this.viewModel = messengerVM;
    }

    @Override
    public final void accept(Object obj) {
        MessengerVM viewModel = this.viewModel;
        MessageListResponse response = (MessageListResponse) obj;
        ArrayList<MessageListResponse.MessengerDialog> messengerDialogs = response.getMessengerDialogs();
        viewModel.needsDialogsRefresh = !messengerDialogs.isEmpty();
        MessengerDialogsAdapter adapter = viewModel.dialogsAdapter;
        // The start index is read before adding: with 10 dialogs shown and 4 received, positions
        // 10 to 13 are reported.
        int start = adapter.getItemCount();
        adapter.items.addAll(messengerDialogs);
        int size = messengerDialogs.size();
        adapter.notifyItemRangeInserted(start, size);
        viewModel.isDialogsEmpty.set(viewModel.dialogsAdapter.getItemCount() == 0);
    }
}
