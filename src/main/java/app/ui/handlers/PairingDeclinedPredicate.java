/*
 * Passes only pairing request responses of type PAIRING_REQUEST_DECLINED. The one shared instance
 * keeps no state, so any stream can reuse it.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class PairingDeclinedPredicate implements Predicate<SocketRequestCallResponse> {
	
	public static final PairingDeclinedPredicate INSTANCE = new PairingDeclinedPredicate();
	
	@Override
	public boolean test(SocketRequestCallResponse response) {
		return response.getType() == SocketResponse.SocketType.PAIRING_REQUEST_DECLINED;
	}
}
