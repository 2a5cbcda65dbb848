/*
 * Action that asks the held InAppNotificationView to show its next notification each time it runs.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionAction implements Action {
    public final InAppNotificationView notificationView;

    public CompletionAction(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void run() {
        InAppNotificationView inAppNotificationView = notificationView;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        // The action takes no input, so it fits RxJava callbacks such as onComplete. Which
        // notification comes next is decided entirely by the view.
        inAppNotificationView.showNextNotification();
    }
}
