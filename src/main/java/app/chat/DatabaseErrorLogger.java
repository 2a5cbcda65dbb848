/*
 * Error handler for database work: in TestConfig test mode it logs the tag "doOnError" with the
 * message "DB" and prints the throwable's stack trace, and outside test mode it does nothing
 * beyond its null checks.
 */
package app.chat;

import android.util.Log;

import app.notifications.swipe.TestConfig;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class DatabaseErrorLogger implements Consumer {
    public static final DatabaseErrorLogger INSTANCE = new DatabaseErrorLogger();

    @Override
    public final void accept(Object obj) {
        // The throwable must be non-null, because the Kotlin check throws otherwise, even when
        // test mode is off.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        Intrinsics.checkNotNullParameter("DB", "origin");
        Intrinsics.checkNotNullParameter(th, "error");
        if (TestConfig.INSTANCE.getTestMode()) {
            Intrinsics.checkNotNullParameter("doOnError", "tag");
            Intrinsics.checkNotNullParameter("DB", "message");
            if (TestConfig.INSTANCE.getTestMode()) {
                Log.e("doOnError", "DB");
            }
            Intrinsics.checkNotNullParameter(th, "throwable");
            if (TestConfig.INSTANCE.getTestMode()) {
                th.printStackTrace();
            }
        }
    }
}
