/*
 * Shows the in-app gift-received notification for each emitted profile, passing a fixed string as
 * the second argument; a null profile throws in the Kotlin check before the notification call.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ProfileSaveConsumer implements Consumer {
    public static final ProfileSaveConsumer INSTANCE = new ProfileSaveConsumer();

    @Override
    public final void accept(Object obj) {
        InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullExpressionValue(profile, "profile");
        inAppNotifications.showGiftReceivedNotification(profile, "0");
    }
}
