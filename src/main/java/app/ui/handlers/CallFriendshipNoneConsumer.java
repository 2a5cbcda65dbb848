/*
 * Runs when a friendship result arrives on the call screen. It switches the invite animation to
 * the out animation and records the friendship status as NONE; the Friendship value itself is
 * never read.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CallFriendshipNoneConsumer implements Consumer {
	public final CallVM viewModel;

	@Override
	public final void accept(Object t) {
		CallVM viewModel = this.viewModel;
		Friendship friendship = (Friendship) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.friendInviteAnimation.set(viewModel.friendInviteOutAnimation);
		viewModel.setFriendshipStatus(FriendshipStatusType.NONE);
	}

	public CallFriendshipNoneConsumer(CallVM viewModel) {
		this.viewModel = viewModel;
	}
}
