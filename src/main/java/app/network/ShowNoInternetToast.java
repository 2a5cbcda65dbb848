/*
 * Runnable that OnDisconnectedHandler posts to the main looper for each DISCONNECTED network
 * state; it shows a toast with the no_internet_connection string from the client's context.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import com.dravanex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowNoInternetToast implements Runnable {
    public final ApiClient manager;

    public ShowNoInternetToast(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final void run() {
        ApiClient apiClient = this.manager;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Context context = apiClient.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Duration 0 is the value of Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.no_internet_connection), 0).show();
    }
}
