/*
 * Shows the message-received in-app notification for each received profile, always passing "0" as
 * the second argument. A null profile throws before that.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileSaver implements Consumer {
    public static final ProfileSaver INSTANCE = new ProfileSaver();

    @Override
    public final void accept(Object obj) {
        Profile profile = (Profile) obj;
        InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(profile, "profile");
        inAppNotifications.showMessageReceivedNotification(profile, "0");
    }
}
