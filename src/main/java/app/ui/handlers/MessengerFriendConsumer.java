/*
 * Passes each emitted FriendResponse to the friends adapter's updateItem. Unlike the list
 * consumers, it changes none of the view model's loading or empty flags.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.FriendResponse;
import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MessengerFriendConsumer implements Consumer {
	public final MessengerVM viewModel;

	@Override
	public final void accept(Object t) {
		MessengerVM viewModel = this.viewModel;
		FriendResponse friendResponse = (FriendResponse) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.friendsAdapter.updateItem(friendResponse);
	}

	public MessengerFriendConsumer(MessengerVM viewModel) {
		this.viewModel = viewModel;
	}
}
