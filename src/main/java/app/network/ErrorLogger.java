/*
 * Error step of the request chain: it re-emits the same throwable as a failed Single, so the error
 * still reaches the subscriber, and it only adds logging.
 */
package app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.notifications.swipe.TestConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements Function {
    public final ApiClient manager;

    public ErrorLogger(ApiClient apiClient) {
        this.manager = apiClient;
    }

    @Override
    public final Object apply(Object obj) {
        ApiClient apiClient = this.manager;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(apiClient, "this$0");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Only in test mode, and only for Gson parse failures, the stack trace is printed and a
        // toast is posted to the main looper, since this step may run off the main thread.
        if (TestConfig.INSTANCE.getTestMode() && (throwable instanceof JsonSyntaxException || throwable instanceof JsonParseException)) {
            throwable.printStackTrace();
            new Handler(Looper.getMainLooper()).post(new ShowJsonParseErrorToast(apiClient));
        }
        return Single.error(throwable);
    }
}
