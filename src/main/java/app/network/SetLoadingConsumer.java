/*
 * Subscribe hook for the request chain that calls updateServerTime with the client's current
 * serverTimeOffset and false each time a request is subscribed.
 */
package app.network;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SetLoadingConsumer implements Consumer {
    public final ApiClient manager;

    public SetLoadingConsumer(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void accept(Object obj) {
        ApiClient apiClient = this.manager;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        apiClient.updateServerTime(apiClient.serverTimeOffset, false);
    }
}
