package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

/**
 * Passes each received profile to cacheAvatar with the arguments used throughout this
 * package.
 */
public final class ProfileUpdateConsumer implements Consumer {
    public static final ProfileUpdateConsumer INSTANCE = new ProfileUpdateConsumer();

    public ProfileUpdateConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Profile it = (Profile) obj;
        UserManager.instance.cacheAvatar(it, true, null);
    }
}
