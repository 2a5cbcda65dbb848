/*
 * Consumer that builds a registration body when a string arrives, using the device id, the stored
 * account type and the name. It sends the body through AuthManager's ApiClient and subscribes to
 * the reply. Success goes to PairingAcceptConsumer and failure to AuthErrorHandler, and both are
 * given the same callback. The caller therefore learns the outcome only through that callback.
 */
package app.chat;

import android.media.UnsupportedSchemeException;

import com.dravanex.model.server.model.AccountType;
import com.dravanex.model.server.model.auth.RegistrationBody;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import app.network.ApiClient;
import app.network.SessionTransformerDelegate;
import app.notifications.swipe.DeviceInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationHandler implements Consumer {
    public final AccountType accountType;
    public final Function1 callback;
    public final String name;

    public RegistrationHandler(AccountType accountType, String str, Function1 function1) {
        this.accountType = accountType;
        this.name = str;
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) throws UnsupportedSchemeException {
        AccountType accountType = this.accountType;
        String str2 = this.name;
        Function1 function1 = this.callback;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(accountType, "$accountType");
        String deviceId = DeviceInfo.INSTANCE.deviceId();
        // The incoming string is checked under the name idfa and becomes the third argument of the
        // body.
        Intrinsics.checkNotNullExpressionValue(str, "idfa");
        // The fourth argument is always the empty string, and the name is passed through with no
        // check on it.
        RegistrationBody registrationBody = new RegistrationBody(deviceId, accountType, str, "", str2);
        ApiClient requestManager = AuthManager.INSTANCE.getRequestManager();
        Intrinsics.checkNotNullParameter(registrationBody, "request");
        // SessionTransformerDelegate wraps the register call with the request manager's session
        // handling before anything subscribes.
        Single compose = requestManager.service.register(registrationBody).compose(new SessionTransformerDelegate(requestManager));
        Intrinsics.checkNotNullExpressionValue(compose, "compose { upstream -> authTransformer(upstream) }");
        // The Disposable from subscribe is not kept, so the request cannot be cancelled from here
        // and runs until it succeeds or fails.
        compose.subscribe(new PairingAcceptConsumer(function1, accountType), new AuthErrorHandler(function1));
    }
}
