/*
 * Confirms a sent private-chat message from the server response. The message is marked delivered
 * with last-read id "0". It is then passed to the adapter's replaceMessage together with the
 * captured id. Last, the view model's loading flag is set to true.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.ChatMessageResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageConsumer implements Consumer {
	public final ChatPrivateVM viewModel;
	public final String chatId;

	@Override
	public final void accept(Object t) {
		ChatPrivateVM viewModel = this.viewModel;
		String id = this.chatId;
		ChatMessageResponse chatMessageResponse = (ChatMessageResponse) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(id, "$id");
		Message message = chatMessageResponse.getMessage();
		message.setLastReadId("0");
		message.setDelivered(true);
		viewModel.messagesAdapter.replaceMessage(message, id);
		viewModel.isLoading.set(true);
	}

	public ChatMessageConsumer(ChatPrivateVM viewModel, String chatId) {
		this.viewModel = viewModel;
		this.chatId = chatId;
	}
}
