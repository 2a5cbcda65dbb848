/*
 * Handles an AuthResponse after pairing. It records a pairing ban when one is present, clears the
 * pending-pairing flag and runs the optional callback with null. It then caches the profile's
 * avatar with a RegistrationResultAction built from the response and the account type.
 */
package app.chat;

import com.dravanex.model.server.model.AccountType;
import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PairingAcceptConsumer implements Consumer {
    public final Function1 callback;
    public final AccountType accountType;

    @Override
    public final void accept(Object obj) {
        Function1 function1 = this.callback;
        AccountType $accountType = this.accountType;
        AuthResponse authResponse = (AuthResponse) obj;
        // The account type must be non-null, or the call throws before any state changes.
        Intrinsics.checkNotNullParameter($accountType, "$accountType");
        AuthResponse.PairingForbidden pairingForbidden = authResponse.getPairingForbidden();
        if (pairingForbidden != null) {
            UserManager.INSTANCE.setPairingStatus(pairingForbidden);
        }
        PreferencesStore appPrefs = PreferencesStore.INSTANCE;
        Objects.requireNonNull(appPrefs);
        // The flag is cleared before the callback and the avatar caching, so both run with no
        // pairing marked as pending.
        appPrefs.setPendingPairing(false);
        if (function1 != null) {
            function1.invoke(null);
        }
        // The account type captured at construction reaches RegistrationResultAction only through
        // this call.
        UserManager.INSTANCE.cacheAvatar(authResponse.getProfile(), true, new RegistrationResultAction(authResponse, $accountType));
    }

    public PairingAcceptConsumer(Function1 function1, AccountType accountType) {
        this.callback = function1;
        this.accountType = accountType;
    }
}
