/*
 * Error consumer that hides the held in-app notification whatever Throwable it receives. The error
 * is cast, but it is neither inspected nor rethrown.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorRetryConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public ErrorRetryConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        // When used as an onError callback, it ends the failure here, and the notification still
        // leaves the screen.
        inAppNotificationView.hideNotification();
    }
}
