/*
 * Stateless predicate shared through INSTANCE that keeps only socket responses that are
 * SocketCallResponse or a subclass; a null response throws from the parameter check rather than
 * being dropped.
 */
package app.chat;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CallResponseFilter implements Predicate {
    public static final CallResponseFilter INSTANCE = new CallResponseFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        Intrinsics.checkNotNullParameter(socketResponse, "response");
        return socketResponse instanceof SocketCallResponse;
    }
}
