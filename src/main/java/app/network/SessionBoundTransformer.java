/*
 * Makes a request wait for a session: it subscribes to sessionManager's session Single, switches
 * to the given upstream once that emits, and then applies the DefaultSessionTransformer chain,
 * which waits for the network.
 */
package app.network;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class SessionBoundTransformer implements SingleTransformer {
    public final ApiClient manager;

    public SessionBoundTransformer(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final SingleSource apply(Single single) {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(single, "upstream");
        // UpstreamOnSessionFunction ignores the Session value, so only its arrival matters; a
        // failed session Single fails the request.
        Single sessionSingle = apiClient.sessionManager.session
                .flatMap(new UpstreamOnSessionFunction(single)).compose(new DefaultSessionTransformer(apiClient));
        Intrinsics.checkNotNullExpressionValue(sessionSingle,
                "sessionManager.validSessionObservable.flatMap { upstream }\n\t\t\t.compose(defaultTransformer())");
        return sessionSingle;
    }
}
