/*
 * Stateless RxJava filter, shared through INSTANCE, that keeps only socket call responses of type
 * CALL_CREATED. An element that is not a SocketCallResponse fails the cast.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CallCreatedPredicate implements Predicate {
	public static final CallCreatedPredicate INSTANCE = new CallCreatedPredicate();

	@Override
	public final boolean test(Object t) {
		SocketResponse response = (SocketCallResponse) t;
		Intrinsics.checkNotNullParameter(response, "response");
		return response.getType() == SocketResponse.SocketType.CALL_CREATED;
	}
}
