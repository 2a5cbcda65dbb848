/*
 * Handles a gift reply by announcing the gift's id on CallManager.sendGiftSubject and then passing
 * the returned balance to UserManager.updateBalance, in that order.
 */
package app.chat;

import com.dravanex.model.server.responses.GiftResponse;

import io.reactivex.functions.Consumer;

public final class GiftResponseHandler implements Consumer {
    public static final GiftResponseHandler INSTANCE = new GiftResponseHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        GiftResponse giftResponse = (GiftResponse) obj;
        CallManager.sendGiftSubject.onNext(giftResponse.getGiftId());
        UserManager.INSTANCE.updateBalance(giftResponse.getBalance());
    }
}
