/*
 * Forwards a tapped notification to the NotificationAdapter's listener. The NotificationItem
 * passed is the one captured when the listener was built, not one looked up by row position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.NotificationItem;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificationItem notification;

    public NotificationClickListener(NotificationAdapter notificationAdapter, NotificationItem notificationItem) {
        this.adapter = notificationAdapter;
        this.notification = notificationItem;
    }

    @Override
    public final void onClick(View view) {
        NotificationAdapter adapter = this.adapter;
        NotificationItem notification = this.notification;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(notification, "$notification");
        // Adapter and notification are null-checked just before this call, so the listener never
        // receives a null item.
        adapter.listener.invoke(notification);
    }
}
