/*
 * Picks one gift at random from each emitted list and shows the first-gift notification for it,
 * passing false as the second argument.
 */
package app.chat;

import com.dravanex.model.data.dictionaries.Gift;

import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import java.util.List;
import java.util.NoSuchElementException;

public final class RandomGiftSelector implements Consumer {
    public static final RandomGiftSelector INSTANCE = new RandomGiftSelector();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        Random random = Random.Default;
        Intrinsics.checkNotNullParameter(list, "$this$random");
        Intrinsics.checkNotNullParameter(random, "random");
        if (!list.isEmpty()) {
            // nextInt(size) returns an index from 0 to size-1; for a list of three gifts, index 2
            // picks the last one.
            Gift gift = (Gift) CollectionsKt.elementAt(list, random.nextInt(list.size()));
            InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
            // The search takes the first gift in the list whose id equals the picked gift's id.
            // The picked gift is itself in the list, so a match exists and the
            // NoSuchElementException below is not reached for a non-empty list.
            for (Gift gift2 : (List<Gift>) list) {
                if (gift2.getId() == gift.getId()) {
                    inAppNotifications.showFirstGiftNotification(gift2, false);
                    return;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        // An empty list throws from accept instead of showing nothing.
        throw new NoSuchElementException("Collection is empty.");
    }
}
