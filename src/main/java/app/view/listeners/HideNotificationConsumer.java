/*
 * Boolean consumer that hides the held in-app notification on true and does nothing on false.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class HideNotificationConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public HideNotificationConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        Boolean hide = (Boolean) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        // A null Boolean fails this check with an exception instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(hide, "hide");
        // Hiding is one-way here: false never shows the notification again.
        if (hide.booleanValue()) {
            inAppNotificationView.hideNotification();
        }
    }
}
