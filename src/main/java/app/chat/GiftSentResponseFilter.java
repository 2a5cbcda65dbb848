package app.chat;

import com.dravanex.model.sockets.SocketGiftSentResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

/**
 * Passes only gift-sent socket responses, including subclasses. Non-SocketResponse input throws
 * ClassCastException.
 */
public final class GiftSentResponseFilter implements Predicate {
    public static final GiftSentResponseFilter INSTANCE = new GiftSentResponseFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        e.y.c.j_2.e(socketResponse, "response");
        return socketResponse instanceof SocketGiftSentResponse;
    }
}
