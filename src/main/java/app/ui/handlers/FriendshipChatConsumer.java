package app.ui.handlers;

import com.dravanex.model.server.model.Friendship;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

/**
 * Triggers a friendship refresh on the private chat view model whenever a friendship is emitted;
 * the emitted value itself is not read.
 */
public final class FriendshipChatConsumer implements Consumer<Friendship> {

    public final ChatPrivateVM chatVM;

    public FriendshipChatConsumer(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public void accept(Friendship friendship) {
        chatVM.refreshFriendship();
    }
}
