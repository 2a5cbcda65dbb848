/*
 * After a gift is sent, copies the balance from the SendGiftResponse into UserManager, so the
 * stored balance is the value the server returned.
 */
package app.chat;

import com.dravanex.model.server.responses.SendGiftResponse;

import io.reactivex.functions.Consumer;

public final class GiftBalanceConsumer implements Consumer {
    public static final GiftBalanceConsumer INSTANCE = new GiftBalanceConsumer();

    @Override
    public final void accept(Object obj) {
        SendGiftResponse sendGiftResponse = (SendGiftResponse) obj;
        ChatRepository chatRepository = ChatRepository.INSTANCE;
        UserManager.INSTANCE.updateBalance(sendGiftResponse.getBalance());
    }
}
