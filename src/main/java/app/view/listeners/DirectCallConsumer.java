/*
 * Consumer that hides the held in-app notification when a direct call response arrives. The
 * response is cast, but its content is not used.
 */
package app.view.listeners;

import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DirectCallConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public DirectCallConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        // The cast throws ClassCastException for any other item type, before the notification is
        // hidden.
        DirectCallResponse directCallResponse = (DirectCallResponse) obj;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        // Unlike CallResponseConsumer, no call-created subscription is made here.
        inAppNotificationView.hideNotification();
    }
}
