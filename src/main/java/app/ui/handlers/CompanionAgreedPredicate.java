/*
 * Passes only socket call responses of type COMPANION_AGREED_TO_PAY, through one shared instance
 * that keeps no state.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class CompanionAgreedPredicate implements Predicate<SocketCallResponse> {
	
	public static final CompanionAgreedPredicate INSTANCE = new CompanionAgreedPredicate();
	
	@Override
	public boolean test(SocketCallResponse result) {
		return result.getType() == SocketResponse.SocketType.COMPANION_AGREED_TO_PAY;
	}
}
