/*
 * Opens the call screen for a socket call response that carries call data, passing false as the
 * second flag.
 */
package app.ui.handlers;

import app.chat.FragmentNavigator;

import com.dravanex.model.sockets.SocketCallResponse;

import io.reactivex.functions.Consumer;

public final class SocketCallDataConsumer implements Consumer<SocketCallResponse> {
	
	public static final SocketCallDataConsumer INSTANCE = new SocketCallDataConsumer();
	
	@Override
	public void accept(SocketCallResponse response) {
		// Responses without data are dropped.
		if (response.getData() != null) {
			FragmentNavigator.INSTANCE.showCall(response.getData(), false);
		}
	}
}
