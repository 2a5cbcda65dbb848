/*
 * On each auth event, starts a device authentication request for the current device id and passes
 * it through SessionTransformerDelegate. A successful result goes to AuthResponseHandler and an
 * error goes to SessionErrorHandler, and both hold the same listener. The event value is not read,
 * so every event that arrives starts a request.
 */
package app.chat;

import android.media.UnsupportedSchemeException;

import kotlin.jvm.functions.Function0;

import app.network.ApiClient;
import app.network.SessionTransformerDelegate;
import app.notifications.swipe.DeviceInfo;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionAuthConsumer implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) throws UnsupportedSchemeException {
        Function0 function0 = this.listener;
        AuthManager.AuthEvent it2 = (AuthManager.AuthEvent) obj;
        ApiClient apiClient = AuthManager.INSTANCE.getRequestManager();
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        String deviceId = DeviceInfo.INSTANCE.deviceId();
        // A null device id throws here, before any request is built.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Single compose = apiClient.service.authenticateDevice(deviceId).compose(new SessionTransformerDelegate(apiClient));
        Intrinsics.checkNotNullExpressionValue(compose, "compose { upstream -> authTransformer(upstream) }");
        // Each event opens a new subscription, and the returned Disposable is not kept, so
        // requests are not cancelled from here.
        compose.subscribe(new AuthResponseHandler(function0), new SessionErrorHandler(function0));
    }

    public SessionAuthConsumer(Function0 function0) {
        this.listener = function0;
    }
}
