package app.network;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Transformer that sends any Single through the client's authTransformer step. It behaves the same as
 * ForwardingTransformer.
 */
public final class SessionTransformerDelegate implements SingleTransformer {
    public final ApiClient manager;

    public SessionTransformerDelegate(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final SingleSource apply(Single single) {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(single, "upstream");
        return apiClient.authTransformer(single);
    }
}
