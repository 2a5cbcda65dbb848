/*
 * Passes only socket call responses whose type is CALL_ENDED. The single instance keeps no state,
 * so every filter can share it.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class CallEndedPredicate implements Predicate<SocketCallResponse> {
	
	public static final CallEndedPredicate INSTANCE = new CallEndedPredicate();
	
	@Override
	public boolean test(SocketCallResponse result) {
		return result.getType() == SocketResponse.SocketType.CALL_ENDED;
	}
}
