/*
 * Runnable that shows a short toast with the session_expired string resource, using the client's
 * context.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import com.dravanex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSessionExpiredToast implements Runnable {
    public final ApiClient manager;

    public ShowSessionExpiredToast(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void run() {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Context context = apiClient.context;
        // The text is looked up on each run, so it follows the context's current resources and
        // locale.
        String str = context.getString(R.string.session_expired);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.session_expired)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "message");
        // Duration 0 equals Toast.LENGTH_SHORT; this must run on a looper thread such as the main
        // thread, because Toast needs one.
        Toast.makeText(context, str, 0).show();
    }
}
