/*
 * A shared predicate that passes only socket call responses whose type is
 * COMPANION_STREAM_PUBLISHED; every other type is filtered out.
 */
package app.ui.handlers;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class StreamPublishedPredicate implements Predicate {
	public static final StreamPublishedPredicate instance;

	static {
		instance = new StreamPublishedPredicate();
	}

	@Override
	public boolean test(final Object o) {
		return ((SocketCallResponse)o).getType() == SocketResponse.SocketType.COMPANION_STREAM_PUBLISHED;
	}
}
