/*
 * Filter used by DefaultSessionTransformer that passes only the CONNECTED network state, so the
 * request waits until that state is seen.
 */
package app.network;

import io.reactivex.functions.Predicate;

import app.notifications.swipe.NetworkReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class IsConnectedPredicate implements Predicate {
    public static final IsConnectedPredicate INSTANCE = new IsConnectedPredicate();

    @Override
    public final boolean test(Object obj) {
        NetworkReceiver.NetworkState networkState = (NetworkReceiver.NetworkState) obj;
        // A null state fails this check with an exception rather than being filtered out.
        Intrinsics.checkNotNullParameter(networkState, "state");
        return networkState == NetworkReceiver.NetworkState.CONNECTED;
    }
}
