/*
 * Sets the chat view model's friendship status to NONE on every emission. The emitted value is
 * ignored, so a stream of any type can drive it.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

public final class FriendshipNoneConsumer implements Consumer {
	public final ChatPrivateVM viewModel;

	public FriendshipNoneConsumer(final ChatPrivateVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		this.viewModel.friendshipStatus.set(FriendshipStatusType.NONE);
	}
}
