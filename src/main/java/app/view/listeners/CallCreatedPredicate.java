/*
 * Stateless predicate, shared through one static instance, that passes a socket call response only
 * when its type is CALL_CREATED. CallResponseConsumer uses it to filter CallManager.callEvents.
 */
package app.view.listeners;

import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CallCreatedPredicate implements Predicate {
    public static final CallCreatedPredicate instance = new CallCreatedPredicate();

    @Override
    public final boolean test(Object obj) {
        // Any item that is not a SocketCallResponse throws ClassCastException here, and a null one
        // fails the check below.
        SocketCallResponse socketCallResponse = (SocketCallResponse) obj;
        Intrinsics.checkNotNullParameter(socketCallResponse, "response");
        return socketCallResponse.getType() == SocketResponse.SocketType.CALL_CREATED;
    }
}
