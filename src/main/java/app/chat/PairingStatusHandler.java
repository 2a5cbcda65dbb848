/*
 * Translates a pairing-forbidden status into a flag on
 * InAppNotifications.isNotGrantingPermissionSubject: the first status constant pushes true, and
 * the second and third push false.
 */
package app.chat;

import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class PairingStatusHandler implements Consumer {
    public static final PairingStatusHandler INSTANCE = new PairingStatusHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        AuthResponse.PairingForbidden pairingForbidden = (AuthResponse.PairingForbidden) obj;
        BehaviorSubject behaviorSubject;
        Boolean bool;
        // The branches follow the declaration order of the status enum, so reordering its
        // constants changes which flag is pushed.
        int ordinal = pairingForbidden.getStatus().ordinal();
        if (ordinal == 0) {
            behaviorSubject = InAppNotifications.isNotGrantingPermissionSubject;
            bool = Boolean.TRUE;
        } else if (ordinal == 1 || ordinal == 2) {
            behaviorSubject = InAppNotifications.isNotGrantingPermissionSubject;
            bool = Boolean.FALSE;
        } else {
            // Any later status leaves the subject untouched, so it keeps its last value.
            return;
        }
        behaviorSubject.onNext(bool);
    }
}
