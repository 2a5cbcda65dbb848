/*
 * Wraps a request Single so it is subscribed only after the network reports CONNECTED, then turns
 * its Retrofit Response into the body or a typed error. The chain runs SetLoadingConsumer on
 * subscribe, then OnDisconnectedHandler and IsConnectedPredicate on each network state, then
 * TransformerProvider to switch to the request, then ErrorLogger, ResponseCodeApplier and
 * ResponseErrorMapper.
 */
package app.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.notifications.swipe.NetworkReceiver;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultSessionTransformer implements SingleTransformer {
    public final ApiClient manager;

    public DefaultSessionTransformer(ApiClient apiClient) {
        this.manager = apiClient;
    }

    /**
     * firstOrError starts the request on the first CONNECTED state only, and fails if the state
     * stream ends without one; work runs on the io scheduler and results arrive on the main
     * thread.
     */
    @Override
    public final SingleSource apply(Single single) {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(single, "transformer");
        // Waits for a connected network state before running the request, then maps the HTTP response
        return NetworkReceiver.Companion.observeNetworkState().doOnSubscribe(new SetLoadingConsumer(apiClient))
                .doOnNext(new OnDisconnectedHandler(apiClient)).filter(IsConnectedPredicate.INSTANCE).firstOrError()
                .flatMap(new TransformerProvider(single))
                .onErrorResumeNext(new ErrorLogger(apiClient)).flatMap(ResponseCodeApplier.INSTANCE)
                .flatMap(new ResponseErrorMapper(apiClient))
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }
}
