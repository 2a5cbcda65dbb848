/*
 * Shows the friend-accepted in-app notification for each received profile and does nothing else. A
 * null profile fails the check before any notification appears.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileCacheConsumer implements Consumer {
    public static final ProfileCacheConsumer INSTANCE = new ProfileCacheConsumer();

    @Override
    public final void accept(Object obj) {
        Profile profile = (Profile) obj;
        InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(profile, "profile");
        inAppNotifications.showFriendAcceptedNotification(profile);
    }
}
