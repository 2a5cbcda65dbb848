/*
 * flatMap function in DefaultSessionTransformer that ignores the network state it receives and
 * returns the stored request Single, so the request is subscribed only after the first CONNECTED
 * state passes the filter.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.notifications.swipe.NetworkReceiver;

public final class TransformerProvider implements Function {
    public final Single transformer;

    public TransformerProvider(Single single) {
        this.transformer = single;
    }

    @Override
    public final Object apply(Object obj) {
        Single single = this.transformer;
        NetworkReceiver.NetworkState networkState = (NetworkReceiver.NetworkState) obj;
        Intrinsics.checkNotNullParameter(single, "$transformer");
        Intrinsics.checkNotNullParameter(networkState, "it");
        return single;
    }
}
