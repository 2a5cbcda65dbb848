/*
 * Routes profile-related socket events to UserManager by type. The two decline types go to
 * onAuthenticated and onPaired, an avatar approval caches the avatar, and a pairing-forbidden
 * change is pushed onto pairingStatusSubject. Other types are ignored.
 */
package app.chat;

import com.dravanex.model.server.responses.AuthResponse;
import com.dravanex.model.sockets.SocketDeclineApprovedResponse;
import com.dravanex.model.sockets.SocketPairingStatusChangedResponse;
import com.dravanex.model.sockets.SocketResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ProfileSocketConsumer implements Consumer {
    public static final ProfileSocketConsumer INSTANCE = new ProfileSocketConsumer();

    @Override
    public final void accept(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        UserManager userManager = UserManager.instance;
        // Each branch casts to the response class for its type, so a response whose class does not
        // match its type throws ClassCastException here.
        if (socketResponse.getType() == SocketResponse.SocketType.PROFILE_AVATAR_DECLINE) {
            UserManager.instance.onAuthenticated(((SocketDeclineApprovedResponse) socketResponse).getData());
        } else if (socketResponse.getType() == SocketResponse.SocketType.PROFILE_SCREEN_NAME_DECLINED) {
            UserManager.instance.onPaired(((SocketDeclineApprovedResponse) socketResponse).getData());
        } else if (socketResponse.getType() == SocketResponse.SocketType.PAIRING_FORBIDDEN_STATUS_CHANGED) {
            AuthResponse.PairingForbidden data = ((SocketPairingStatusChangedResponse) socketResponse).getData();
            Intrinsics.checkNotNullParameter(data, "status");
            // A null pairing status throws in the check, so the subject never receives null.
            UserManager.pairingStatusSubject.onNext(data);
        } else if (socketResponse.getType() == SocketResponse.SocketType.PROFILE_AVATAR_APPROVED) {
            UserManager.instance.cacheAvatar(((SocketDeclineApprovedResponse) socketResponse).getData(), true, null);
        }
    }
}
