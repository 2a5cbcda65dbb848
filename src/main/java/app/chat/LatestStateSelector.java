/*
 * Combiner for two sources that drops the Boolean and returns only the network state, so each
 * combined emission carries the latest NetworkState. A null in either argument throws before the
 * return.
 */
package app.chat;

import app.notifications.swipe.NetworkReceiver;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.BiFunction;

public final class LatestStateSelector implements BiFunction {
    public static final LatestStateSelector INSTANCE = new LatestStateSelector();

    public LatestStateSelector() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Boolean ignored = (Boolean) obj;
        NetworkReceiver.NetworkState state = (NetworkReceiver.NetworkState) obj2;
        DialogManager dialogManager = DialogManager.INSTANCE;
        Intrinsics.checkNotNullParameter(ignored, "$noName_0");
        Intrinsics.checkNotNullParameter(state, "state");
        return state;
    }
}
