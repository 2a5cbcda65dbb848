package app.chat;

import com.dravanex.model.sockets.SocketCallDisruptedResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

/**
 * Passes only call-disrupted socket responses, including subclasses. Non-SocketResponse input
 * throws ClassCastException.
 */
public final class CallDisruptedResponseFilter implements Predicate {
    public static final CallDisruptedResponseFilter INSTANCE = new CallDisruptedResponseFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        e.y.c.j_2.e(socketResponse, "response");
        return socketResponse instanceof SocketCallDisruptedResponse;
    }
}
