package app.ui.handlers;

import com.dravanex.model.data.GiftListItem;
import com.dravanex.model.data.dictionaries.Gift;
import com.dravanex.model.server.model.profile.Profile;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Combines a profile and the gift catalogue into display items, with gifts the profile has
 * received placed before the rest. Stateless, so one shared instance serves all callers.
 */
public final class GiftListBuilder implements BiFunction<Profile, List<Gift>, List<GiftListItem> > {
    public static final GiftListBuilder INSTANCE = new GiftListBuilder();

    @Override
    public List<GiftListItem> apply(Profile profile, List<Gift> gifts) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(gifts, "gifts");
        List<GiftListItem> giftItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gifts, 10));
        for (Gift gift : gifts) {
            // A gift counts as received when its id is in the profile's gift statistics. For
            // example, catalogue ids 1, 2, 3 with statistics {2} mark only gift 2 as received.
            giftItems.add(new GiftListItem(gift, profile.getGiftStat().contains(Integer.valueOf(gift.getId()))));
        }

        // Received gifts come first, each group sorted by its own comparator
        List<GiftListItem> received = new ArrayList<>();
        for (GiftListItem item : giftItems) {
            if (item.isReceived()) {
                received.add(item);
            }
        }
        // Received gifts use GiftListCostComparator, while the rest use GiftItemCostComparator.
        List receivedSorted = CollectionsKt.sortedWith(received, new GiftListCostComparator());

        List<GiftListItem> notReceived = new ArrayList<>();
        for (GiftListItem item : giftItems) {
            if (!item.isReceived()) {
                notReceived.add(item);
            }
        }

        // Concatenation keeps every received gift ahead of every not-received one, whatever the
        // comparators return.
        List obtainedSorted = CollectionsKt.plus(receivedSorted,
                CollectionsKt.sortedWith(notReceived, new GiftItemCostComparator()));

        return obtainedSorted;
    }
}
