/*
 * Applies friendship socket events to the private chat. Each of the three known types sets the
 * status, and only a request shows the accept button.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.sockets.SocketFriendshipResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

public final class ChatPrivateFriendshipConsumer2 implements Consumer<SocketFriendshipResponse> {
	
	public final ChatPrivateVM viewModel;
	
	public ChatPrivateFriendshipConsumer2(ChatPrivateVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(SocketFriendshipResponse socketFriendshipResponse) {
		// Any other type changes neither field but still reaches the notification below.
		switch (socketFriendshipResponse.getType()) {
			case FRIENDSHIP_REQUESTED:
				viewModel.friendshipStatus.set(FriendshipStatusType.REQUESTED);
				viewModel.showAcceptButton.set(true);
				break;
			case FRIENDSHIP_DECLINED:
				viewModel.friendshipStatus.set(FriendshipStatusType.NONE);
				viewModel.showAcceptButton.set(false);
				break;
			case FRIENDSHIP_ACCEPTED:
				viewModel.friendshipStatus.set(FriendshipStatusType.ACCEPTED);
				viewModel.showAcceptButton.set(false);
				break;
			default:
				break;
		}

		// Forces observers to refresh even when set received the value already held, which by
		// itself would not notify them.
		viewModel.friendshipStatus.notifyChange();
	}
}
