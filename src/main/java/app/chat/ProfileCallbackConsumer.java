/*
 * Success handler that reports a received profile to an optional callback as (true, null),
 * matching FailureCallbackConsumer2's (false, error). The profile itself is not passed on.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Consumer;

public final class ProfileCallbackConsumer implements Consumer {
    public final Function2 callback;

    public ProfileCallbackConsumer(Function2 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function2 callback = this.callback;
        Profile profile = (Profile) obj;
        if (callback != null) {
            callback.invoke(Boolean.TRUE, null);
        }
    }
}
