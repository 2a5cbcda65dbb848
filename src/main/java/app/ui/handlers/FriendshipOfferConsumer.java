package app.ui.handlers;

import com.dravanex.model.server.responses.FriendResponse;
import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

/**
 * On a friend-offer response, ends the chat's friend loading state and marks the friendship as
 * OFFERED. The response body is not inspected, so any successful emission counts as an offer.
 */
public final class FriendshipOfferConsumer implements Consumer<FriendResponse> {

    public final ChatPrivateVM chatVM;

    public FriendshipOfferConsumer(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public void accept(FriendResponse f) {
        chatVM.isFriendLoading.set(false);
        chatVM.friendshipStatus.set(FriendshipStatusType.OFFERED);
    }
}
