/*
 * Like the decline case, but here the partner accepts the in-call friend request. The app must
 * toast the acceptance and set its friendship status to ACCEPTED. Within 5000 ms it must also hide
 * the avatar image, which the test treats as the add-friend control.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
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

/** Friend request: in a call, send a friend request; the partner accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallFriendRequestTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void friendRequestInACallIsAccepted() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragmentBinding screen = InCallSteps.friendRequestSent(activity, partner);
        String myId = SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("userId");

        // The accept is posted straight to the stub server as the partner, and the app must pick
        // it up from there.
        partner[0].call("POST", "friends/" + myId + "/accept", new JSONObject());
        assertTrue(StubServer.settleUntil(() -> "Your friend request was accepted".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(FriendshipStatusType.ACCEPTED, screen.viewModel.friendshipStatus);
        // Hiding may come after the status change, so it is awaited rather than asserted at once.
        assertTrue("add-friend control still shown to a friend", StubServer.settleUntil(() -> !screen.avatarImage.isShown(), 5000));
    }
}
