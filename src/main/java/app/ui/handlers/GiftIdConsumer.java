package app.ui.handlers;

import com.dravanex.viewmodel.CallVM;

import app.chat.UserManager;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Loads a gift by id and routes it to the call's gift-received handler.
 */
public final class GiftIdConsumer implements Consumer<Integer> {
    public final CallVM callVM;

    public GiftIdConsumer(CallVM callVM) {
        this.callVM = callVM;
    }

    @Override
    public void accept(Integer giftId) {
        // FirstGiftMapper reduces the loaded result before CallGiftReceivedConsumer sees it;
        // errors go to an empty consumer and are dropped.
        UserManager.getInstance().loadGift(giftId).map(FirstGiftMapper.INSTANCE)
                .subscribe(new CallGiftReceivedConsumer(callVM), Functions.emptyConsumer());
    }
}
