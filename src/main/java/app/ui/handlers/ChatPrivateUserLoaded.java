/*
 * Fills a private chat screen from the first history response for a given profile. Mute and block
 * state come from the response. The adapter gets the profile and a copy of the messages, and the
 * date headers are built over the response list. The accept button and friendship status are then
 * derived, and a read event is sent last, once the adapter is filled.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.FriendshipStatusType;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.PrivateChatMessagesHistoryListResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import app.ui.adapter.PrivateChatAdapter;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class ChatPrivateUserLoaded implements Consumer {
    public final ChatPrivateVM viewModel;
    public final Profile user;

    public ChatPrivateUserLoaded(ChatPrivateVM chatPrivateVM, Profile profile) {
        this.viewModel = chatPrivateVM;
        this.user = profile;
    }

    @Override
    public final void accept(Object obj) {
        ChatPrivateVM viewModel = this.viewModel;
        Profile user = this.user;
        PrivateChatMessagesHistoryListResponse response = (PrivateChatMessagesHistoryListResponse) obj;
        viewModel.isMuted = response.isMuted();
        List messages = response.getMessages();
        viewModel.isBlocked.set(response.isBlocked());
        viewModel.contentLoaded.set(true);
        PrivateChatAdapter adapter = viewModel.adapter;
        adapter.setProfile(user);
        adapter.initItems(new ArrayList<>(messages));
        viewModel.dateHeaderDecoration.setAdapter(new MessageDateHeaderAdapter(messages));
        boolean hasIncoming = viewModel.adapter.hasIncomingMessages();
        // The accept button shows only when hasIncomingMessages is true and the status is
        // REQUESTED; if either condition fails, it stays hidden.
        viewModel.showAcceptButton.set(hasIncoming && response.getFriendshipStatus() == FriendshipStatusType.REQUESTED);
        viewModel.friendshipStatus.set(response.getFriendshipStatus());
        viewModel.emptyVisible.set(viewModel.isChatEmpty());
        viewModel.sendReadMessageEvent(true);
    }
}
