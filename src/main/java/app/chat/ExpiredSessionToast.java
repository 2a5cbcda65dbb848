/*
 * Shows the session-expired string as a short toast, using the context of the SessionManager this
 * Runnable was built with.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import com.dravanex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredSessionToast implements Runnable {
    public final SessionManager sessionManager;

    @Override
    public final void run() {
        SessionManager this$0 = this.sessionManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Unlike ShowSessionExpiredToast, this path has no null check for the context, so a null
        // context fails at getString.
        Context context = this$0.context;
        String string = context.getString(R.string.session_expired);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.session_expired)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(string, "message");
        // The 0 passed here is Toast.LENGTH_SHORT.
        Toast.makeText(context, string, 0).show();
    }

    public ExpiredSessionToast(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
