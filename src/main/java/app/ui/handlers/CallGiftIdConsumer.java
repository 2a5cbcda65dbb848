/*
 * Turns a gift id into a sent-gift chat message. It loads the gift through UserManager, maps the
 * result with FirstGiftMapper and hands it to CallGiftSentConsumer.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import app.chat.UserManager;

public final class CallGiftIdConsumer implements Consumer<Integer> {
	
	public final CallVM viewModel;
	
	public CallGiftIdConsumer(CallVM vm) {
		this.viewModel = vm;
	}
	
	@Override
	public void accept(Integer giftId) {
		// Errors go to an empty consumer, so a failed load adds nothing to the chat.
		UserManager.INSTANCE.loadGift(giftId)
				.map(FirstGiftMapper.INSTANCE).subscribe(new CallGiftSentConsumer(viewModel), Functions.emptyConsumer());
	}
}
