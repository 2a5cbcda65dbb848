/*
 * Error consumer that hides the held in-app notification for any Throwable it receives, the same
 * effect as ErrorRetryConsumer.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RetryAfterErrorConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public RetryAfterErrorConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        // The cast throws if anything other than a Throwable is passed.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        // The error's type and message are not inspected, so every failure leads to the same hide.
        inAppNotificationView.hideNotification();
    }
}
