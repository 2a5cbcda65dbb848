package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

/**
 * Clears the loading flag and marks the friendship as offered. The payload is unused.
 */
public final class FriendshipOfferConsumer implements Consumer<Friendship> {

    public final ChatPrivateVM chatVM;

    public FriendshipOfferConsumer(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public void accept(Friendship f) {
        chatVM.isFriendLoading.set(false);
        chatVM.friendshipStatus.set(FriendshipStatusType.OFFERED);
    }
}
