/*
 * Side-effect step that runs for every network state seen before the request starts; it reacts
 * only to DISCONNECTED and leaves the stream unchanged.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import app.notifications.swipe.NetworkReceiver;

public final class OnDisconnectedHandler implements Consumer {
    public final ApiClient manager;

    public OnDisconnectedHandler(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void accept(Object obj) {
        ApiClient apiClient = this.manager;
        NetworkReceiver.NetworkState networkState = (NetworkReceiver.NetworkState) obj;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        if (networkState == NetworkReceiver.NetworkState.DISCONNECTED) {
            // Toasts need the main thread, so the toast is posted to the main looper; each
            // DISCONNECTED emission posts one toast.
            new Handler(Looper.getMainLooper()).post(new ShowNoInternetToast(apiClient));
        }
    }
}
