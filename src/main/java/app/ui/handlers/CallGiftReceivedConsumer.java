/*
 * Adds a gift from the other side to the call chat. The gift is wrapped in a GIFT message with
 * empty text and false as the last flag; CallGiftSentConsumer passes true there instead.
 */
package app.ui.handlers;

import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.model.ChatMessage;
import com.dravanex.model.server.model.MessageType;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallGiftReceivedConsumer implements Consumer<Gift> {
	
	public final CallVM viewModel;
	
	public CallGiftReceivedConsumer(CallVM vm) {
		this.viewModel = vm;
	}
	
	@Override
	public void accept(Gift gift) {
		ChatMessage message = new ChatMessage("", MessageType.GIFT, gift, false);
		// The message is stored before it is emitted, so subscribers find it already in the list.
		viewModel.messages.addMessage(message);
		viewModel.messagesSubject.onNext(message);
	}
}
