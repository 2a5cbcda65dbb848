/*
 * Filters a socket response stream down to direct-call responses by testing each element with
 * instanceof SocketDirectCallResponse; null fails the test.
 */
package app.chat;

import com.dravanex.model.sockets.SocketDirectCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class DirectCallResponsePredicate implements Predicate {
    public static final DirectCallResponsePredicate INSTANCE = new DirectCallResponsePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((SocketResponse) obj) instanceof SocketDirectCallResponse;
    }
}
