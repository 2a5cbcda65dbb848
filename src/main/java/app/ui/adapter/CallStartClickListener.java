package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the captured callId to directCallListener.onCallStarted; the id is fixed when the
 * listener is built, not read from the row.
 */
public final class CallStartClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final String callId;

    public CallStartClickListener(NotificationAdapter notificationAdapter, String str) {
        this.adapter = notificationAdapter;
        this.callId = str;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter adapter = this.adapter;
        String callId = this.callId;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(callId, "$callId");
        adapter.directCallListener.onCallStarted(callId);
    }
}
