package app.ui.handlers;

import com.dravanex.model.server.model.Message;
import com.dravanex.model.server.responses.SendGiftResponse;
import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

/**
 * Shows a gift message that the server has accepted in the private chat.
 */
public final class GiftResponseConsumer implements Consumer<SendGiftResponse> {

    public final ChatPrivateVM chatVM;

    public GiftResponseConsumer(ChatPrivateVM chatVM) {
        this.chatVM = chatVM;
    }

    @Override
    public void accept(SendGiftResponse response) {
        Message message = response.getMessage();
        // Marks the message read with id "0" and as delivered before inserting it, so it is shown
        // as sent rather than pending. isLoading is then set to true.
        message.setLastReadId("0");
        message.setDelivered(true);
        chatVM.messagesAdapter.addMessage(message);
        chatVM.isLoading.set(true);
    }
}
