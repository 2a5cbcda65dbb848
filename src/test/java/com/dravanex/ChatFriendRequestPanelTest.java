/*
 * Anna sends a friend request through the stub server while the app is on the main screen. The
 * in-app banner's first row then opens the private chat that holds the request panel. Decline is
 * checked on the server and by the panel's text going away. A second request from Anna is then
 * accepted in the same chat, and the friendship is read back from Anna's side.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragments.ChatPrivateFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Friendship: the private chat's panel for a partner's friend request, in the chat that the
 * request's banner opens. Decline leaves no friendship on stubs/server and hides the panel; when
 * the partner asks again, accept makes them friends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatFriendRequestPanelTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void partnersRequestIsDeclinedThenAcceptedFromTheChatPanel() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");

        FragmentActivity activity = JobScreens.launchToMain();
        RecyclerView banner = activity.findViewById(R.id.notificationView);
        anna.call("POST", "friends/" + myId, new JSONObject());
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_invite_friend_request_description));
        banner.getChildAt(0).performClick();
        View chat = JobScreens.await(activity, ChatPrivateFragment.class).requireView();
        JobScreens.awaitText(activity, chat, "Anna wants to add you as a friend");
        UserTap.tap(JobScreens.awaitText(activity, chat, "Decline"));
        // The wait's result is ignored; the assertEquals that follows is what fails the test.
        StubServer.settleUntil(() -> "none".equals(JobScreens.friendshipStatus(me, annaId)), 5000);
        assertEquals("none", JobScreens.friendshipStatus(me, annaId));
        // The extra pause gives the panel time to hide after the server status has changed, before
        // its text is checked.
        StubServer.settle(500);
        assertNull(JobScreens.shownText(chat, "Anna wants to add you as a friend"));

        anna.call("POST", "friends/" + myId, new JSONObject());
        // The panel comes back for the new request in the chat that is already open, so Accept is
        // tapped there without reopening it.
        UserTap.tap(JobScreens.awaitText(activity, chat, "Accept"));
        StubServer.settleUntil(() -> "accepted".equals(JobScreens.friendshipStatus(me, annaId)), 5000);
        // The wait watched the app user's side; this reads Anna's side, so both directions must
        // say accepted.
        assertEquals("accepted", JobScreens.friendshipStatus(anna, myId));
    }
}
