/*
 * Completes a friend request sent from the chat friend menu. Once a Friendship arrives, the
 * optional status callback receives OFFERED, false and the view model's reportable flag. The
 * dialog is then dismissed, and it closes even when no callback is set.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatFriendMenuDialogVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFriendMenuConsumer implements Consumer {
	public final ChatFriendMenuDialogVM viewModel;

	@Override
	public final void accept(Object t) {
		ChatFriendMenuDialogVM viewModel = this.viewModel;
		Friendship friendship = (Friendship) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Function3 onStatusChanged = viewModel.onStatusChanged;
		if (onStatusChanged != null) {
			onStatusChanged.invoke(FriendshipStatusType.OFFERED, Boolean.FALSE, viewModel.isReportable);
		}

		viewModel.dismiss();
	}

	public ChatFriendMenuConsumer(ChatFriendMenuDialogVM viewModel) {
		this.viewModel = viewModel;
	}
}
