/*
 * Reacts to a successful AuthResponse. It runs the optional listener, settles any pairing request
 * still in progress through CallManager, records a pairing ban in UserManager, and caches the
 * profile's avatar with AuthenticateAction as the follow-up.
 */
package app.chat;

import com.dravanex.model.server.responses.AuthResponse;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

public final class AuthResponseHandler implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.listener;
        AuthResponse authResponse = (AuthResponse) obj;
        if (function0 != null) {
            function0.invoke();
        }
        AuthResponse.PairingRequest pairingRequest = authResponse.getPairingRequest();
        // A request with no status is skipped, so the status mapping below never compares against
        // null.
        if (pairingRequest != null && pairingRequest.getStatus() != null) {
            CallManager.CallStatus status = pairingRequest.getStatus();
            // SUBMITTED and SUGGESTED mark the pairing request CANCELED and ACCEPTED marks it DECLINED.
            // Any other status leaves it unchanged.
            int i2 = status == CallManager.CallStatus.SUBMITTED ? 1 : status == CallManager.CallStatus.SUGGESTED ? 2 : status == CallManager.CallStatus.ACCEPTED ? 3 : -1;
            if (i2 == 1 || i2 == 2) {
                CallManager.INSTANCE.setCallStatus(pairingRequest.getRequestId(), CallManager.CallStatus.CANCELED, null);
            } else if (i2 == 3) {
                CallManager.INSTANCE.setCallStatus(pairingRequest.getRequestId(), CallManager.CallStatus.DECLINED, null);
            }
        }
        AuthResponse.PairingForbidden pairingForbidden = authResponse.getPairingForbidden();
        if (pairingForbidden != null) {
            UserManager.INSTANCE.setPairingStatus(pairingForbidden);
        }
        // This runs for every response, after the listener and pairing updates. The profile is
        // passed to cacheAvatar as returned.
        UserManager.INSTANCE.cacheAvatar(authResponse.getProfile(), true, AuthenticateAction.INSTANCE);
    }

    public AuthResponseHandler(Function0 function0) {
        this.listener = function0;
    }
}
