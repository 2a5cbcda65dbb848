/*
 * Starts from a call in which the app user has already sent the partner a friend request, then has
 * the partner decline it at the server. The app must show a toast naming Sam, reset its friendship
 * status to NONE and clear the requested flag. The server must then report the friendship as none.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.notifications.swipe.DeviceInfo;

import com.dravanex.model.server.model.FriendshipStatusType;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/** Friend request (decline): in a call the partner declines the friend request: its toast, the request is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallFriendDeclineTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void friendRequestInACallIsDeclined() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        // The helper opens the call and sends the request, and returns the call screen's binding
        // so the test can read its view model.
        CallFragmentBinding screen = InCallSteps.friendRequestSent(activity, partner);
        // Registering with this device's id again is used only to learn the app user's id for the
        // friends path.
        String myId = SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("userId");

        partner[0].call("POST", "friends/" + myId + "/decline", new JSONObject());
        assertTrue(StubServer.settleUntil(() -> "Sam declined your friend request".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(FriendshipStatusType.NONE, screen.viewModel.friendshipStatus);
        assertFalse(screen.viewModel.isFriendRequested.get());
        // This reads from the partner's side, so the server state is checked apart from the app's
        // view model.
        assertEquals("none", partner[0].call("GET", "friends/" + myId, null).getString("status"));
    }
}
