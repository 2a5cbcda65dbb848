/*
 * Feeds one socket event of each listed type into the app's socket listener. For each event it
 * checks the class SocketManager parsed it into and the last notification id kept in preferences.
 * Events enter through the listener returned by JobScreens.socketDelivery rather than over the
 * network. A subscription to the socket event observable records each parsed response in order, so
 * seen.get(i) lines up with events[i]. A closing chat message shows the app still handles events
 * after the whole table.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.chat.UserManager;

import com.dravanex.model.data.NotificationItem;
import com.dravanex.model.sockets.SocketBlockReportResponse;
import com.dravanex.model.sockets.SocketCallDisruptedResponse;
import com.dravanex.model.sockets.SocketCallResponse;
import com.dravanex.model.sockets.SocketDeclineApprovedResponse;
import com.dravanex.model.sockets.SocketDirectCallResponse;
import com.dravanex.model.sockets.SocketFirstGiftReceivedResponse;
import com.dravanex.model.sockets.SocketFriendshipResponse;
import com.dravanex.model.sockets.SocketGiftSentResponse;
import com.dravanex.model.sockets.SocketManager;
import com.dravanex.model.sockets.SocketMessageResponse;
import com.dravanex.model.sockets.SocketPairingStatusChangedResponse;
import com.dravanex.model.sockets.SocketPrivateChatMessageResponse;
import com.dravanex.model.sockets.SocketRequestCallResponse;
import com.dravanex.model.sockets.SocketResponse;
import com.dravanex.model.sockets.SocketWelcomeRewardResponse;
import com.dravanex.view.views.InAppNotificationView;

import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Socket rules: each event type, as the socket delivers it, reaches the app's event stream
 * parsed by its branch of SocketManager (an unknown type by the default branch), its id is kept as
 * the last notification id, and the managers go on handling events after them all.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SocketEventDispatchTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    /**
     * A user payload reused by several events; its screen name Zed is what the final notification
     * check looks for.
     */
    private static final String USER = "{\"userId\":\"1999999999\",\"screenName\":\"Zed\",\"gender\":\"male\",\"age\":\"30\",\"avatarUrl\":\"\","
            + "\"interests\":[],\"giftStat\":[],\"status\":\"online\"}";
    /**
     * A format with a single %s in the message id, so formatting it with 1 and 2 gives the
     * distinct messages m1 and m2.
     */
    private static final String TALK = "{\"message\":{\"id\":\"m%s\",\"authorId\":\"1999999999\",\"text\":\"Hi\",\"type\":\"chat\",\"postedAt\":0},"
            + "\"companionId\":\"1999999999\",\"companionLastReadId\":\"0\",\"deletedMessageId\":\"\",\"lastReadId\":\"0\",\"user\":" + USER
            + ",\"isBlocked\":false,\"isMuted\":false}";

    @Test
    public void everyEventTypeReachesItsBranch() throws Exception {
        JobScreens.registerAppUser();
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        FragmentActivity activity = launched[0];
        // The socket manager comes from the app's singleton, so the test subscribes to the same
        // stream the app uses.
        SocketManager sockets = UserManager.INSTANCE.getRequestManager().getSocketManager();
        Emitter.Listener delivery = JobScreens.socketDelivery();
        List<SocketResponse> seen = new ArrayList<>();
        // Subscribing before any delivery puts every parsed event into seen at the same index as
        // its row in the table.
        sockets.getSocketEventObservable().subscribe(seen::add);

        // Each row holds the event type, its data as JSON text and the class its branch must
        // produce. SomethingNew is no known type and expects the default SocketCallResponse.
        // FirstGiftReceived and FirstGiftGiven share one class, as do ProfileScreenNameDeclined
        // and ProfileAvatarApproved.
        Object[][] events = {
            {"PairingForbiddenStatusChanged", "{\"status\":\"none\",\"expiresAt\":0}", SocketPairingStatusChangedResponse.class},
            {"PairingRequestCanceled", "{\"requestId\":\"r1\",\"status\":\"canceled\",\"createdAt\":0,\"expiredAt\":0,\"location\":\"WWW\",\"gender\":\"both\",\"interests\":[]}", SocketRequestCallResponse.class},
            {"TextMessageSent", "{\"text\":\"hi\",\"sentAt\":0}", SocketMessageResponse.class},
            {"GiftSent", "{\"giftId\":1,\"balance\":5,\"fromMe\":false}", SocketGiftSentResponse.class},
            {"FirstGiftReceived", "{\"giftId\":1,\"balance\":5}", SocketFirstGiftReceivedResponse.class},
            {"FirstGiftGiven", "{\"giftId\":1,\"balance\":5}", SocketFirstGiftReceivedResponse.class},
            {"CompanionReportedYou", "{\"type\":\"report\",\"reasonId\":1}", SocketBlockReportResponse.class},
            {"ProfileScreenNameDeclined", USER, SocketDeclineApprovedResponse.class},
            {"CallDisrupted", "{\"becauseOfYou\":false}", SocketCallDisruptedResponse.class},
            {"WelcomeRewardAccrued", "{\"coinsAmount\":0}", SocketWelcomeRewardResponse.class},
            {"ProfileAvatarApproved", USER, SocketDeclineApprovedResponse.class},
            {"FriendshipDeclined", "{\"friendId\":\"1999999999\",\"user\":" + USER + ",\"isMuted\":false,\"status\":\"none\"}", SocketFriendshipResponse.class},
            {"TalkRead", String.format(TALK, 1), SocketPrivateChatMessageResponse.class},
            {"DirectCallCanceled", "{\"callId\":\"c1\",\"user\":" + USER + ",\"status\":\"canceled\",\"createdAt\":0}", SocketDirectCallResponse.class},
            {"SomethingNew", "{}", SocketCallResponse.class},
        };
        for (int i = 0; i < events.length; i++) {
            // Ids run from 900 upward, so with 15 rows the first is 900 and the last 914, and each
            // delivery stores a new value that a stale id can't match.
            String id = String.valueOf(900 + i);
            // The data string is parsed to an object so it nests in the envelope as JSON rather
            // than as a quoted string.
            delivery.call(new JSONObject().put("id", id).put("type", events[i][0]).put("occurredOn", 0).put("data", new JSONObject((String) events[i][1])));
            // This check runs straight after call with no settling, so the parse and emit must
            // happen before call returns; the type name is the failure message.
            assertEquals((String) events[i][0], events[i][2], seen.get(i).getClass());
            assertEquals(id, PreferencesStore.INSTANCE.getLastNotificationId());
            // 100 ms of looper time lets the app's reactions to one event run before the next is
            // delivered.
            StubServer.settle(100);
        }
        // The response for the unknown type carries a null type.
        assertNull(seen.get(events.length - 1).getType());

        // Id 999 lies outside the table's range of ids, and this message uses m2, apart from the
        // m1 of TalkRead.
        delivery.call(new JSONObject().put("id", "999").put("type", "TalkMessage").put("occurredOn", 0).put("data", new JSONObject(String.format(TALK, 2))));
        // The reported-you dialog is open, so the new message's notification waits behind it.
        InAppNotificationView banner = activity.findViewById(R.id.notificationView);
        // Allows up to 5 s for the notification to appear in the queue; the assert after it uses
        // JobScreens.dump of the activity as its failure message.
        StubServer.settleUntil(() -> waiting(banner, "Zed"), 5000);
        assertTrue(JobScreens.dump(activity), waiting(banner, "Zed"));
    }

    /**
     * True when any pending item is a received-message notification whose header equals the given
     * name.
     */
    private static boolean waiting(InAppNotificationView banner, String name) {
        for (NotificationItem item : banner.pendingItems) {
            if (item.getType() == NotificationItem.NotificationType.RECEIVED_MESSAGE && name.equals(item.getHeaderText())) return true;
        }
        return false;
    }
}
