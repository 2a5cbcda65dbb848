/*
 * For each received profile, subscribes to UserManager's profile Single and, through
 * AvatarCopyConsumer, copies the received profile's avatar fields onto the profile that Single
 * emits.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

public final class ProfileRefreshConsumer implements Consumer {
    public static final ProfileRefreshConsumer INSTANCE = new ProfileRefreshConsumer();

    @Override
    public final void accept(Object obj) {
        PhotoCapture photoCapture = PhotoCapture.INSTANCE;
        Profile profile = (Profile) obj;
        UserManager.instance.getProfileSingle().subscribe(new AvatarCopyConsumer(profile));
    }
}
