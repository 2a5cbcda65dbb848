/*
 * Shows the session-expired string as a short toast through AuthManager's context. A null context
 * makes the run a silent no-op.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import com.dravanex.R;

import kotlin.jvm.internal.Intrinsics;

public final class ShowSessionExpiredToast implements Runnable {
    public static final ShowSessionExpiredToast INSTANCE = new ShowSessionExpiredToast();

    @Override
    public final void run() {
        // This context is read when the Runnable runs, not when it is created, so the current
        // value is used.
        Context context = AuthManager.INSTANCE.context;
        if (context == null) {
            return;
        }
        String string = context.getString(R.string.session_expired);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.session_expired)");
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(string, "message");
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
