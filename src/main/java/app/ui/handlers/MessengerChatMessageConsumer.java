package app.ui.handlers;

import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.model.server.responses.MessageListResponse;
import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

/**
 * Notification of new message to any of the dialogs came. The dialogs must be updated.
 * This means, that a dialog to which the message belongs should be removed from its position in the list
 * and added to the first position.
 * Those are the changes that we need to communicate to the adapter.
 */
public final class MessengerChatMessageConsumer implements Consumer<ChatMessageResponse> {
	
	public final MessengerVM viewModel;
	
	public MessengerChatMessageConsumer(MessengerVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(ChatMessageResponse chatMessageResponse) {
		// addDialog receives a fresh dialog built from the message, its user, last read id and
		// mute flag.
		viewModel.dialogsAdapter.addDialog(
				new MessageListResponse.MessengerDialog(
						chatMessageResponse.getMessage(), chatMessageResponse.getUser(), chatMessageResponse.getLastReadId(), chatMessageResponse.isMuted()));
		// Both flags come from the adapter count after insertion, so they are always opposite.
		viewModel.isDialogsEmpty.set(viewModel.dialogsAdapter.getItemCount() == 0);
		viewModel.isDialogsRefreshing.set(viewModel.dialogsAdapter.getItemCount() > 0);
	}
}
