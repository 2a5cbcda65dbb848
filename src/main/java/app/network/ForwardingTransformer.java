package app.network;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Hands the Single to the client's authTransformer. It behaves the same as
 * SessionTransformerDelegate; only the check message differs.
 */
public final class ForwardingTransformer implements SingleTransformer {
    public final ApiClient manager;

    public ForwardingTransformer(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final SingleSource apply(Single single) {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(single, "it");
        return apiClient.authTransformer(single);
    }
}
