/*
 * Touch listener that forwards each raw MotionEvent action code into the view's actionSubject.
 * ExpireNotificationFunction and IsOneEventPredicate read that subject to hold a notification
 * while it is touched.
 */
package app.view.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.dravanex.view.views.InAppNotificationView;

import kotlin.jvm.internal.Intrinsics;

public final class InAppTouchListener implements View.OnTouchListener {
    public final InAppNotificationView notificationView;

    public InAppTouchListener(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InAppNotificationView inAppNotificationView = notificationView;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        // The raw getAction() value keeps pointer-index bits for secondary pointers.
        inAppNotificationView.actionSubject.onNext(motionEvent.getAction());
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
