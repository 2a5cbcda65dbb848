/*
 * Copies avatar status, the custom-avatar flag and the avatar URL from the profile captured at
 * construction onto each received profile, then hands that updated profile to
 * UserManager.cacheAvatar with true and null.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

public final class AvatarCopyConsumer implements Consumer {
    public final Profile profile;

    @Override
    public final void accept(Object obj) {
        Profile source = this.profile;
        Profile target = (Profile) obj;
        target.setAvatarStatus(source.getAvatarStatus());
        target.setAvatarIsCustom(source.getAvatarIsCustom());
        target.setAvatarUrl(source.getAvatarUrl());
        UserManager.instance.cacheAvatar(target, true, null);
    }

    public AvatarCopyConsumer(Profile profile) {
        this.profile = profile;
    }
}
