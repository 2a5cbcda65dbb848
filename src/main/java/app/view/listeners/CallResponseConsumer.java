/*
 * When a direct call response arrives, subscribes to the next CALL_CREATED event on
 * CallManager.callEvents, which CallInfoConsumer then opens as a call screen. It then hides the
 * in-app notification. The response value itself is never read.
 */
package app.view.listeners;

import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import app.chat.CallManager;

import kotlin.jvm.internal.Intrinsics;

public final class CallResponseConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public CallResponseConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        DirectCallResponse directCallResponse = (DirectCallResponse) obj;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        CallManager callManager = CallManager.INSTANCE;
        // With filter and take(1), each accepted response registers one listener, and that
        // listener ends after the first created call. The subscription is set up before the
        // notification is hidden.
        CallManager.callEvents.filter(CallCreatedPredicate.instance).take(1L).subscribe(CallInfoConsumer.instance);
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        inAppNotificationView.hideNotification();
    }
}
