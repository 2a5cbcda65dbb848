/*
 * Boolean consumer that copies each value into the view's isTouchEnabled flag.
 * NotificationReceiver uses that flag to let a RECEIVED_FIRST_GIFT item show at once even when
 * isVisibleFlag is false.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class PanelVisibilityConsumer implements Consumer {
    public final InAppNotificationView notificationView;

    public PanelVisibilityConsumer(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        Boolean isShow = (Boolean) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        ObservableBoolean observableBoolean = inAppNotificationView.isTouchEnabled;
        // A null value fails this check with an exception.
        Intrinsics.checkNotNullExpressionValue(isShow, "isShow");
        // Other notification types ignore this flag when NotificationReceiver decides whether to
        // show them.
        observableBoolean.set(isShow.booleanValue());
    }
}
