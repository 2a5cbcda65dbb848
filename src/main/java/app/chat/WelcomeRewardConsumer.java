/*
 * Watches socket responses for WELCOME_REWARD_ACCRUED and stores the reward's coin amount as the
 * welcome bonus in PreferencesStore; every other type is ignored.
 */
package app.chat;

import com.dravanex.model.server.model.WelcomeReward;
import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.model.sockets.SocketWelcomeRewardResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class WelcomeRewardConsumer implements Consumer {
    public static final WelcomeRewardConsumer INSTANCE = new WelcomeRewardConsumer();

    @Override
    public final void accept(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        UserManager userManager = UserManager.instance;
        if (socketResponse.getType() == SocketResponse.SocketType.WELCOME_REWARD_ACCRUED) {
            // The cast expects responses of this type to be SocketWelcomeRewardResponse instances;
            // a null payload throws in the check that follows.
            WelcomeReward data = ((SocketWelcomeRewardResponse) socketResponse).getData();
            Intrinsics.checkNotNullParameter(data, "welcomeReward");
            PreferencesStore appPrefs = PreferencesStore.INSTANCE;
            int coinsAmount = data.getCoinsAmount();
            Objects.requireNonNull(appPrefs);
            // The new amount replaces any stored bonus; for example, a reward of 50 coins sets the
            // bonus to 50, whatever was stored before.
            appPrefs.setWelcomeRewardBonus(coinsAmount);
        }
    }
}
