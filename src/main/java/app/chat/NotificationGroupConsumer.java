/*
 * Handles a batch of notifications by keeping, for each notification type, only the one with the
 * greatest id. Each survivor's id is then stored as the last notification id. Depending on its
 * payload class and type string, a survivor may also update the pairing status, call onPaired or
 * onAuthenticated, set the welcome reward bonus or recache the avatar. Types keep the order in
 * which they first appear, and that order sets the order of these updates.
 */
package app.chat;

import com.dravanex.model.server.model.WelcomeReward;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.model.server.responses.AuthResponse;
import com.dravanex.model.server.responses.NotificationResponse;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class NotificationGroupConsumer implements Consumer {
    public static final NotificationGroupConsumer INSTANCE = new NotificationGroupConsumer();

    public NotificationGroupConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Iterable list = (List) obj;
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // group the notifications by type, keeping the order in which types first appear
        LinkedHashMap byType = new LinkedHashMap<>();
        // Example: types A, B, A with ids 3, 5, 7 give A mapped to [3, 7] and B mapped to [5].
        for (Object item : list) {
            String type = ((NotificationResponse.NotificationData) item).getType();
            Object group = byType.get(type);
            if (group == null) {
                group = new ArrayList<>();
                byType.put(type, group);
            }
            ((List) group).add(item);
        }
        // from each group keep the notification with the greatest id
        Iterable entries = byType.entrySet();
        // The entry set is a Collection, so the map's size becomes the initial capacity.
        ArrayList latest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object max = null;
            Iterator groupIterator = ((Iterable) ((Map.Entry) iterator.next()).getValue()).iterator();
            // Every group is created together with its first item, so max is always set here and
            // each type contributes exactly one entry.
            if (groupIterator.hasNext()) {
                max = groupIterator.next();
                if (groupIterator.hasNext()) {
                    String id = ((NotificationResponse.NotificationData) max).getId();
                    do {
                        Object next = groupIterator.next();
                        String nextId = ((NotificationResponse.NotificationData) next).getId();
                        // Ids are compared as strings, character by character, so "9" ranks above
                        // "10". On a tie the earlier item stays.
                        if (id.compareTo(nextId) < 0) {
                            max = next;
                            id = nextId;
                        }
                    } while (groupIterator.hasNext());
                }
            }
            latest.add((NotificationResponse.NotificationData) max);
        }
        for (NotificationResponse.NotificationData notificationData2 : (ArrayList<NotificationResponse.NotificationData>) latest) {
            if (notificationData2 != null) {
                PreferencesStore appPrefs = PreferencesStore.INSTANCE;
                String id = notificationData2.getId();
                Objects.requireNonNull(appPrefs);
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                // Each survivor overwrites the stored id in turn. The value left at the end
                // belongs to the last type group in first-appearance order, not necessarily to the
                // greatest id overall.
                appPrefs.setLastNotificationId(id);
                // These checks are independent and none returns early. The pairing check looks
                // only at the payload class, while the later ones also need an exact type string.
                if (notificationData2.getData() instanceof AuthResponse.PairingForbidden) {
                    ((BehaviorSubject) UserManager.pairingStatusSubject).onNext(notificationData2.getData());
                }
                if ((notificationData2.getData() instanceof Profile) && Intrinsics.areEqual(notificationData2.getType(), "ProfileScreenNameDeclined")) {
                    userManager.onPaired((Profile) notificationData2.getData());
                }
                if ((notificationData2.getData() instanceof Profile) && Intrinsics.areEqual(notificationData2.getType(), "ProfileAvatarDeclined")) {
                    userManager.onAuthenticated((Profile) notificationData2.getData());
                }
                if ((notificationData2.getData() instanceof WelcomeReward) && Intrinsics.areEqual(notificationData2.getType(), "WelcomeRewardAccrued")) {
                    WelcomeReward data = (WelcomeReward) notificationData2.getData();
                    Intrinsics.checkNotNullParameter(data, "welcomeReward");
                    int coinsAmount = data.getCoinsAmount();
                    appPrefs.setWelcomeRewardBonus(coinsAmount);
                }
                // An approved avatar recaches the payload profile with the same arguments as the
                // other cacheAvatar calls in this package.
                if ((notificationData2.getData() instanceof Profile) && Intrinsics.areEqual(notificationData2.getType(), "ProfileAvatarApproved")) {
                    userManager.cacheAvatar((Profile) notificationData2.getData(), true, null);
                }
            }
        }
    }
}
