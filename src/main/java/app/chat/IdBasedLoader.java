package app.chat;

import app.network.ApiClient;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the last stored notification, but only while a UI is present. A false value does nothing.
 */
public final class IdBasedLoader implements Consumer {
    public static final IdBasedLoader INSTANCE = new IdBasedLoader();

    @Override
    public final void accept(Object obj) {
        Boolean haveUi = (Boolean) obj;
        UserManager userManager = UserManager.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(haveUi, "haveUi");
        if (!haveUi.booleanValue()) {
            return;
        }
        ApiClient apiClient = UserManager.INSTANCE.getRequestManager();
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        Objects.requireNonNull(appPrefs);
        String id = (String) AppPrefs.lastNotificationId.getValue(appPrefs, AppPrefs.$$delegatedProperties[9]);
        // A null stored id throws here, before any request is made.
        Intrinsics.checkNotNullParameter(id, "id");
        // The loaded notification goes through NotificationListMapper, and errors go to
        // IgnoreErrorConsumer.
        apiClient.requestWithToken(apiClient.service.getNotification(id)).map(NotificationListMapper.INSTANCE).subscribe(NotificationGroupConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
    }
}
