/*
 * Adds a gift sent by this side to the call chat as a GIFT message with empty text and true as the
 * last flag. CallGiftIdConsumer feeds it once the gift has loaded.
 */
package app.ui.handlers;

import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.model.ChatMessage;
import com.dravanex.model.server.model.MessageType;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallGiftSentConsumer implements Consumer<Gift> {
	
	public final CallVM viewModel;
	
	public CallGiftSentConsumer(CallVM vm) {
		this.viewModel = vm;
	}
	
	@Override
	public void accept(Gift gift) {
		ChatMessage message = new ChatMessage("", MessageType.GIFT, gift, true);
		// The message is stored first and then pushed to the subscribers of messagesSubject.
		viewModel.messages.addMessage(message);
		viewModel.messagesSubject.onNext(message);
	}
}
