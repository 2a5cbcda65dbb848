/*
 * Runnable that ResponseErrorMapper posts to the main looper on status 500; it shows a short toast
 * with fixed text using the client's context.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ShowGenericErrorToast implements Runnable {
    public final ApiClient manager;

    public ShowGenericErrorToast(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void run() {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Context context = apiClient.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter("Something went wrong", "message");
        // Toast must be created on a thread with a looper, which is why this is posted rather than
        // run inline.
        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
