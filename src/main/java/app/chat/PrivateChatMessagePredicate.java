/*
 * Keeps only socket responses that are SocketPrivateChatMessageResponse instances; any other
 * SocketResponse subtype, or null, fails the test.
 */
package app.chat;

import com.dravanex.model.sockets.SocketPrivateChatMessageResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

public final class PrivateChatMessagePredicate implements Predicate {
    public static final PrivateChatMessagePredicate INSTANCE = new PrivateChatMessagePredicate();

    @Override
    public final boolean test(Object obj) {
        return ((SocketResponse) obj) instanceof SocketPrivateChatMessageResponse;
    }
}
