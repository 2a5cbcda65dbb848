/*
 * Given the gift dictionary, finds the Gift whose id equals the gift id in the held GiftResponse.
 * It then shows the first-gift notification for that gift and passes along the response's fromMe
 * flag.
 */
package app.chat;

import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.responses.GiftResponse;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class GiftMatcher implements Consumer {
    public final GiftResponse data;

    @Override
    public final void accept(Object obj) {
        GiftResponse data = this.data;
        List<Gift> list = (List) obj;
        Intrinsics.checkNotNullParameter(data, "$data");
        InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // A linear scan in which the first matching id wins and ends the call, so duplicates after
        // it are never reached.
        for (Gift it2 : list) {
            if (it2.getId() == data.getGiftId()) {
                inAppNotifications.showFirstGiftNotification(it2, data.getFromMe());
                return;
            }
        }
        // When nothing matches, including when the list is empty, no notification is shown and
        // NoSuchElementException is thrown.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public GiftMatcher(GiftResponse giftResponse) {
        this.data = giftResponse;
    }
}
