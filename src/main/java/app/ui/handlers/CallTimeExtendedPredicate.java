/*
 * Stateless RxJava filter, shared through INSTANCE, that keeps only socket call responses of type
 * CALL_TIME_EXTENDED. An element that is not a SocketCallResponse fails the cast with an
 * exception.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CallTimeExtendedPredicate implements Predicate {
	public static final CallTimeExtendedPredicate INSTANCE = new CallTimeExtendedPredicate();

	@Override
	public final boolean test(Object t) {
		SocketResponse response = (SocketCallResponse) t;
		Intrinsics.checkNotNullParameter(response, "result");
		return response.getType() == SocketResponse.SocketType.CALL_TIME_EXTENDED;
	}
}
