/*
 * Takes the friendship status from a socket call response into the call view model.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.call.CallInfo;
import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class InitErrorConsumer implements Consumer<SocketCallResponse> {
	
	public final CallVM viewModel;
	
	public InitErrorConsumer(CallVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(SocketCallResponse socketCallResponse) {
		CallInfo data = socketCallResponse.getData();
		// A response without data passes null, so setFriendshipStatus receives null in that case.
		viewModel.setFriendshipStatus(data == null ? null : data.getFriendshipStatus());
	}
}
