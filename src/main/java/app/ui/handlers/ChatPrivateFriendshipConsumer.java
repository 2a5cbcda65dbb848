/*
 * Reloads the private chat whenever a Friendship value is emitted. The value itself is not read,
 * so every friendship result triggers the same full reload.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatPrivateFriendshipConsumer implements Consumer {
	public final ChatPrivateVM viewModel;

	@Override
	public final void accept(Object t) {
		ChatPrivateVM viewModel = this.viewModel;
		Friendship friendship = (Friendship) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.reload();
	}

	public ChatPrivateFriendshipConsumer(ChatPrivateVM viewModel) {
		this.viewModel = viewModel;
	}
}
