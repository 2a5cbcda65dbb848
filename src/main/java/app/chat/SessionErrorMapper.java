package app.chat;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.errors.NetworkException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a failure to an error Single. The original throwable is always re-emitted, so downstream
 * still sees the failure.
 */
public final class SessionErrorMapper implements Function {
    public final SessionManager repository;

    public SessionErrorMapper(SessionManager sessionManager) {
        this.repository = sessionManager;
    }

    @Override
    public final Object apply(Object obj) {
        SessionManager sessionManager = this.repository;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(sessionManager, "this$0");
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Logs out only for a NetworkException while a non-empty session id is stored. The toast
        // is posted to the main looper.
        if ((th instanceof NetworkException) && AppPrefs.INSTANCE.getSession2().getSessionId().length() > 0) {
            new Handler(Looper.getMainLooper()).post(new ExpiredSessionToast(sessionManager));
            AuthManager.logout$default(AuthManager.INSTANCE, null, null, 3);
        }
        return Single.error(th);
    }
}
