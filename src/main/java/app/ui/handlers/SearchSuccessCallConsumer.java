/*
 * Reacts to a call request response on the search success screen. It publishes false on the call
 * manager's request-declined subject and then clears the navigation stack.
 */
package app.ui.handlers;

import app.chat.CallManager;
import app.chat.FragmentNavigator;

import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.viewmodel.SearchSuccessVM;

import io.reactivex.functions.Consumer;

public final class SearchSuccessCallConsumer implements Consumer<SocketRequestCallResponse> {
	
	public final SearchSuccessVM viewModel;
	
	public SearchSuccessCallConsumer(SearchSuccessVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(SocketRequestCallResponse response) {
		// The response itself is not read.
		CallManager.INSTANCE.getRequestDeclinedSubject().onNext(Boolean.FALSE);
		FragmentNavigator.INSTANCE.resetStack();
	}
}
