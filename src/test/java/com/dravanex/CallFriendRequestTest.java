package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;

import com.dravanex.model.server.model.FriendshipStatusType;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/** Issue 14 job 7: in a call, send a friend request; the partner accepts it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallFriendRequestTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void friendRequestInACallIsAccepted() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = CallJobs.binding(call);
        // The partner's app opens the call screen too, and the call begins.
        partner[0].call("GET", "call-sessions/" + call.getCallInfo().getCallSessionId(), null);
        String myId = SecondClient.register(DeviceInfo.INSTANCE.deviceId()).profile.getString("userId");
        assertTrue("no add-friend button\n" + JobScreens.dump(activity[0]), StubServer.settleUntil(() -> screen.avatarImage.isShown(), 8000));

        screen.avatarImage.performClick();
        assertTrue(StubServer.settleUntil(() -> "Friend request sent".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("requested", partner[0].call("GET", "friends/" + myId, null).getString("status"));
        assertTrue(screen.viewModel.isFriendRequested.get());
        assertFalse(screen.avatarImage.isEnabled());

        partner[0].call("POST", "friends/" + myId + "/accept", new JSONObject());
        assertTrue(StubServer.settleUntil(() -> "Your friend request was accepted".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(FriendshipStatusType.ACCEPTED, screen.viewModel.friendshipStatus);
    }
}
