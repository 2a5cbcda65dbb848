/*
 * Resets the chat's friendship status to NONE on every emission and ignores the value. Its body
 * matches FriendshipNoneConsumer statement for statement.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

public final class FriendshipResetConsumer implements Consumer {
	public final ChatPrivateVM viewModel;

	public FriendshipResetConsumer(final ChatPrivateVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		this.viewModel.friendshipStatus.set(FriendshipStatusType.NONE);
	}
}
