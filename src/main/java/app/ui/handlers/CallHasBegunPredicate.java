/*
 * Passes only socket call responses of type CALL_HAS_BEGUN. The single instance keeps no state, so
 * every stream that filters on it can share it.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class CallHasBegunPredicate implements Predicate<SocketCallResponse> {
	
	public static final CallHasBegunPredicate INSTANCE = new CallHasBegunPredicate();
	
	@Override
	public boolean test(SocketCallResponse result) {
		return result.getType() == SocketResponse.SocketType.CALL_HAS_BEGUN;
	}
}
