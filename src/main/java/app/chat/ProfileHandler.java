/*
 * Shows an in-app friend-request notification for each profile the stream emits. A null profile
 * throws from the expression check before InAppNotifications is reached.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileHandler implements Consumer {
    public static final ProfileHandler INSTANCE = new ProfileHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullExpressionValue(profile, "profile");
        InAppNotifications.INSTANCE.showFriendRequestNotification(profile);
    }
}
