/*
 * Routes friendship-related socket events, from the stream AuthEventConsumer subscribes it to,
 * into UserManager subjects. Every other socket type is ignored.
 */
package app.chat;

import com.dravanex.model.sockets.SocketFriendshipResponse;
import com.dravanex.model.sockets.SocketResponse;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public final class FriendshipEventDispatcher implements Consumer {
    public static final FriendshipEventDispatcher INSTANCE = new FriendshipEventDispatcher();

    public FriendshipEventDispatcher() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        SocketResponse socketResponse = (SocketResponse) obj;
        UserManager userManager = UserManager.instance;
        // Requested, accepted and declined responses are published whole on friendshipSubject. The
        // cast requires these types to arrive as SocketFriendshipResponse.
        if (socketResponse.getType() == SocketResponse.SocketType.FRIENDSHIP_REQUESTED || socketResponse.getType() == SocketResponse.SocketType.FRIENDSHIP_ACCEPTED || socketResponse.getType() == SocketResponse.SocketType.FRIENDSHIP_DECLINED) {
            PublishSubject subject = UserManager.friendshipSubject;
            subject.onNext((SocketFriendshipResponse) socketResponse);
        } else if (socketResponse.getType() == SocketResponse.SocketType.FRIEND_ONLINE) {
            SocketFriendshipResponse friendshipResponse = (SocketFriendshipResponse) socketResponse;
            PublishSubject publishSubject2 = UserManager.friendOnlineSubject;
            publishSubject2.onNext(friendshipResponse.getData());
        }
    }
}
