/*
 * Takes the avatar URL from the photo upload response captured at construction, writes it onto
 * each received profile, and passes that profile to UserManager.cacheAvatar with true and null.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.PhotoUploadResponse;

import io.reactivex.functions.Consumer;

public final class AvatarUrlConsumer implements Consumer {
    public final PhotoUploadResponse response;

    @Override
    public final void accept(Object obj) {
        Profile profile = (Profile) obj;
        profile.setAvatarUrl(this.response.getAvatarUrl());
        UserManager.instance.cacheAvatar(profile, true, null);
    }

    public AvatarUrlConsumer(PhotoUploadResponse response) {
        this.response = response;
    }
}
