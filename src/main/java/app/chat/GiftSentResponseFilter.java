package app.chat;

import com.dravanex.model.sockets.SocketGiftSentResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only gift-sent socket responses, including subclasses. Non-SocketResponse input throws
 * ClassCastException.
 */
public final class GiftSentResponseFilter implements Predicate {
    public static final GiftSentResponseFilter INSTANCE = new GiftSentResponseFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        Intrinsics.checkNotNullParameter(socketResponse, "response");
        return socketResponse instanceof SocketGiftSentResponse;
    }
}
