/*
 * Keeps only socket responses that are SocketMessageResponse instances; any other SocketResponse
 * subtype, or null, is rejected.
 */
package app.chat;

import com.dravanex.model.sockets.SocketMessageResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class MessageResponsePredicate implements Predicate {
    public static final MessageResponsePredicate INSTANCE = new MessageResponsePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((SocketResponse) obj) instanceof SocketMessageResponse;
    }
}
