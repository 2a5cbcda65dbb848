/*
 * Replaces the messenger dialog list with a response's dialogs. The visible and empty flags both
 * come from whether the list is empty, refreshing is cleared, and the adapter is given a new list.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.MessageListResponse;
import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MessengerDialogsReset implements Consumer {
    public final MessengerVM viewModel;

    public MessengerDialogsReset(MessengerVM messengerVM) {
        this.viewModel = messengerVM;
    }

    @Override
    public final void accept(Object obj) {
        MessengerVM viewModel = this.viewModel;
        MessageListResponse response = (MessageListResponse) obj;
        viewModel.dialogsVisible.set(!response.getMessengerDialogs().isEmpty());
        viewModel.isDialogsRefreshing.set(false);
        viewModel.isDialogsEmpty.set(response.getMessengerDialogs().isEmpty());
        // Unlike the append path, this sets the refresh flag even for an empty response.
        viewModel.needsDialogsRefresh = true;
        viewModel.dialogsAdapter.initItems(new ArrayList<>(response.getMessengerDialogs()));
    }
}
