/*
 * Handles a session failure by first running the optional callback. A NetworkException then posts
 * the session-expired toast and logs out, and an UnknownErrorException logs out without a toast.
 * Any other error only runs the callback.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

import app.errors.NetworkException;
import app.errors.UnknownErrorException;

public final class SessionErrorHandler implements Consumer {
    public final Function0 callback;

    public SessionErrorHandler(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.callback;
        Throwable th = (Throwable) obj;
        AuthManager authManager = AuthManager.INSTANCE;
        if (function0 != null) {
            function0.invoke();
        }
        if (th instanceof NetworkException) {
            // Posting through the main looper lets accept run on any thread while the toast runs
            // on the UI thread.
            new Handler(Looper.getMainLooper()).post(ShowSessionExpiredToast.INSTANCE);
        } else if (!(th instanceof UnknownErrorException)) {
            return;
        }
        authManager.logout(false, false);
    }
}
