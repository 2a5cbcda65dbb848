/*
 * Runnable that ErrorLogger posts to the main looper in test mode after a Gson parse failure; it
 * shows a short toast pointing to the printed stack trace.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ShowJsonParseErrorToast implements Runnable {
    public final ApiClient manager;

    public ShowJsonParseErrorToast(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void run() {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Context context = apiClient.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter("Something went wrong with json parser, see log for details", "message");
        // The text is hard-coded, not taken from a string resource, so it is not translated.
        Toast.makeText(context, "Something went wrong with json parser, see log for details", Toast.LENGTH_SHORT).show();
    }
}
