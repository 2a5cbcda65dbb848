/*
 * Copies the balance of each emitted profile into the gifts view model's giftsClickHandler
 * observable. Each emission overwrites the earlier value, and no other profile field is read.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.ChatGiftsVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGiftsBalanceConsumer implements Consumer {
	public final ChatGiftsVM viewModel;

	@Override
	public final void accept(Object t) {
		ChatGiftsVM viewModel = this.viewModel;
		Profile profile = (Profile) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.giftsClickHandler.set(profile.getBalance());
	}

	public ChatGiftsBalanceConsumer(ChatGiftsVM viewModel) {
		this.viewModel = viewModel;
	}
}
