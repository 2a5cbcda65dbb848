/*
 * Routes each incoming notification item. Items whose user id equals
 * ChatRepository.nextMessagesHistoryRequestUrl or CallManager.lastCallId are dropped. An item is
 * shown at once when the view's adapter is empty and the flags allow it; otherwise it is queued in
 * pendingItems. isVisibleFlag and isTouchEnabled are set by NotificationVisibilityConsumer and
 * PanelVisibilityConsumer.
 */
package app.view.listeners;

import com.dravanex.model.data.NotificationItem;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Consumer;

import app.chat.CallManager;
import app.chat.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationReceiver implements Consumer {
    public final InAppNotificationView notificationView;

    public NotificationReceiver(InAppNotificationView inAppNotificationView) {
        this.notificationView = inAppNotificationView;
    }

    @Override
    public final void accept(Object obj) {
        InAppNotificationView inAppNotificationView = notificationView;
        NotificationItem notificationItem = (NotificationItem) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(inAppNotificationView, "this$0");
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        String nextMessagesHistoryRequestUrl = ChatRepository.nextMessagesHistoryRequestUrl;
        // An item with no user gives a null id. areEqual treats two nulls as equal, so such an
        // item is dropped whenever nextMessagesHistoryRequestUrl is null.
        Profile user = notificationItem.getUser();
        // Skip notifications from the user of the open chat or of the current call
        if (!Intrinsics.areEqual(nextMessagesHistoryRequestUrl, user == null ? null : user.getId())) {
            // Here the same user id is compared against the last call id, with the same rule for
            // nulls.
            CallManager callManager = CallManager.INSTANCE;
            String lastCallId = CallManager.lastCallId;
            Profile caller = notificationItem.getUser();
            if (!Intrinsics.areEqual(lastCallId, caller != null ? caller.getId() : null)) {
                // By Java precedence this reads: getItemCount() is 0, and either isVisibleFlag is
                // set, or isTouchEnabled is set and the item is RECEIVED_FIRST_GIFT.
                if (inAppNotificationView.getAdapter().getItemCount() == 0
                        && (inAppNotificationView.isVisibleFlag.get() || inAppNotificationView.isTouchEnabled.get() && notificationItem.getType() == NotificationItem.NotificationType.RECEIVED_FIRST_GIFT)) {
                    // The item is handed to the view for immediate display.
                    Intrinsics.checkNotNullExpressionValue(notificationItem, "notificationItem");
                    inAppNotificationView.showNotification(notificationItem);
                } else {
                    // The item waits whenever the adapter already holds something. Example: with
                    // one item on screen and isVisibleFlag true, a second item still goes to
                    // pendingItems, and nothing in this method shows it later.
                    inAppNotificationView.pendingItems.add(notificationItem);
                }
            }
        }
    }
}
