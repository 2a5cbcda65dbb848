/*
 * Like ProfileCallbackConsumer, but it first recaches the received profile through
 * UserManager.cacheAvatar and then reports (true, null) to an optional callback. Caching happens
 * even when no callback was given.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Consumer;

public final class ProfileCallbackConsumer2 implements Consumer {
    public final Function2 $callback;

    public ProfileCallbackConsumer2(Function2 callback) {
        this.$callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function2 callback = this.$callback;
        Profile profile = (Profile) obj;
        UserManager.instance.cacheAvatar(profile, true, null);
        if (callback != null) {
            callback.invoke(Boolean.TRUE, null);
        }
    }
}
