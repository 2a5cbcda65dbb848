/*
 * Maps each NotificationResponse to the notification list it carries, turning a stream of
 * responses into a stream of lists; a null response throws in the Kotlin check before the list is
 * read.
 */
package app.chat;

import com.dravanex.model.server.responses.NotificationResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class NotificationListMapper implements Function {
    public static final NotificationListMapper INSTANCE = new NotificationListMapper();

    @Override
    public final Object apply(Object obj) {
        NotificationResponse notificationResponse = (NotificationResponse) obj;
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter(notificationResponse, "response");
        return notificationResponse.getNotificationList();
    }
}
