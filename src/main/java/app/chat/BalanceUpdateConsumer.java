/*
 * Applies the balance captured at construction to each profile it receives. It then recaches that
 * profile through UserManager and publishes the same balance on balanceUpdateSubject.
 */
package app.chat;

import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.Consumer;

public final class BalanceUpdateConsumer implements Consumer {
    public final Integer $balance;

    public BalanceUpdateConsumer(Integer num) {
        this.$balance = num;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Integer balance = this.$balance;
        Profile profile = (Profile) obj;
        profile.setBalance(balance);
        UserManager.instance.cacheAvatar(profile, true, null);
        // Because this runs after caching, subscribers only hear of the new balance once the
        // profile holding it has been cached.
        UserManager.balanceUpdateSubject.onNext(balance);
    }
}
