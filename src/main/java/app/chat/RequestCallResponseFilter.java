/*
 * Predicate that keeps only socket responses that are SocketRequestCallResponse instances, testing
 * the runtime class rather than the response's type field. A null response throws at the parameter
 * check.
 */
package app.chat;

import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class RequestCallResponseFilter implements Predicate {
    public static final RequestCallResponseFilter INSTANCE = new RequestCallResponseFilter();

    public RequestCallResponseFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        CallManager callManager = CallManager.INSTANCE;
        Intrinsics.checkNotNullParameter(socketResponse, "response");
        return socketResponse instanceof SocketRequestCallResponse;
    }
}
