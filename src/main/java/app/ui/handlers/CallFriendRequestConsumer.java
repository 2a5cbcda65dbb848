/*
 * Handles the result of a friend request sent during a call. It shows a long toast confirming the
 * request, then copies the returned friendship status into the call view model.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.dravanex.R;
import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallFriendRequestConsumer implements Consumer<Friendship> {
	
	public final CallVM viewModel;
	
	public CallFriendRequestConsumer(CallVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(Friendship friendship) {
		Toast.makeText(viewModel.app, viewModel.app.getString(R.string.call_screen_friend_request_sent),
				Toast.LENGTH_LONG).show();
		// An ACCEPTED status is never overwritten, so the reply to a request cannot move an
		// existing friendship to another state.
		if (viewModel.friendshipStatus != FriendshipStatusType.ACCEPTED) {
			viewModel.setFriendshipStatus(friendship.getStatus());
		}
	}
}
