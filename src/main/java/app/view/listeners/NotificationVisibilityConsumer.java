/*
 * Boolean consumer that copies each value into the view's isVisibleFlag. NotificationReceiver
 * reads that flag to decide whether a new item shows at once or is queued.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationVisibilityConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public NotificationVisibilityConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        Boolean isShow = (Boolean) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        ObservableBoolean observableBoolean = inAppNotificationView.isVisibleFlag;
        // A null value throws here instead of clearing the flag.
        Intrinsics.checkNotNullExpressionValue(isShow, "isShow");
        // Only the flag changes: items already shown or pending are not touched, so the new value
        // applies from the next item received.
        observableBoolean.set(isShow.booleanValue());
    }
}
