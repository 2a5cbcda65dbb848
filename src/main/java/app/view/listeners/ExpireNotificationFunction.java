/*
 * Maps each shown notification item to a Completable that decides when the view may move on, based
 * on touch action codes in actionSubject. If the latest code is 1 (MotionEvent.ACTION_UP), the
 * Completable completes at once.
 */
package app.view.listeners;

import com.dravanex.model.data.NotificationItem;
import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ExpireNotificationFunction implements Function {
    public final InAppNotificationView notificationView;

    public ExpireNotificationFunction(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final Object apply(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        NotificationItem notificationItem = (NotificationItem) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        Intrinsics.checkNotNullParameter(notificationItem, "it");
        // getValue returns the most recent action pushed by InAppTouchListener, or null if none
        // has been pushed yet.
        Integer value = inAppNotificationView.actionSubject.getValue();
        // Example: with the latest code 0 (finger down) or null, the Completable waits for the
        // next code equal to 1 and completes one second after it. The item only passes a null
        // check.
        return (value == null || value.intValue() != 1) ? inAppNotificationView.actionSubject.filter(IsOneEventPredicate.instance).take(1L).delay(1L, TimeUnit.SECONDS).ignoreElements() : Completable.complete();
    }
}
