/*
 * Loads a full dialog list into the messenger screen. It clears the empty state, sets the refresh
 * and empty flags from the list size, marks that a refresh is needed and hands the adapter a copy
 * of the list.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.MessageListResponse;
import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class MessengerDialogsConsumer implements Consumer<MessageListResponse> {
	
	public final MessengerVM viewModel;
	
	public MessengerDialogsConsumer(MessengerVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(MessageListResponse listDialogsPair) {
		viewModel.isEmptyState.set(false);
		// Notifies observers even when isEmptyState was already false.
		viewModel.isEmptyState.notifyChange();

		viewModel.isDialogsRefreshing.set(!listDialogsPair.getMessengerDialogs().isEmpty());
		viewModel.isDialogsEmpty.set(listDialogsPair.getMessengerDialogs().isEmpty());
		viewModel.needsDialogsRefresh = true;

		// A new ArrayList is passed, so the adapter does not hold the response's own list.
		viewModel.dialogsAdapter.initItems(new ArrayList<>(listDialogsPair.getMessengerDialogs()));
	}
}
