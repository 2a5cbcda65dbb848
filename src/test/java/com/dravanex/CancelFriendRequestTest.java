/*
 * Sets up two stub-server users, and Anna's message gives the app user a chat to open. The test
 * then sends a friend request through the chat and cancels it there. Each step is checked twice:
 * on the header view model's friendshipStatus and on the server, through
 * JobScreens.friendshipStatus. The server is read from Anna's side after the request and from the
 * app user's side after the cancel. Finally the newest entry of Anna's notification list must be
 * the decline.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;

import com.dravanex.model.server.model.FriendshipStatusType;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Friendship: in a chat with a partner who is no friend, the user sends a friend request from
 * the chat's "add to friends" row, then cancels it from the chat menu; stubs/server drops it and
 * the partner hears FriendshipDeclined.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CancelFriendRequestTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void cancelSentFriendRequestFromChatMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // Without this message there would be no chat holding "Hello there" for openChat to find.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");
        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        UserTap.tap(JobScreens.awaitText(activity, chat, "Add Anna to friends"));
        // The row goes once the server has taken the request: its answer sets OFFERED.
        if (!StubServer.settleUntil(() -> header.viewModel.friendshipStatus.get() == FriendshipStatusType.OFFERED
                && JobScreens.shownText(chat, "Add Anna to friends") == null, 5000)) {
            // On timeout the failure carries a dump of the activity, so the state the screen got
            // stuck in can be seen.
            throw new AssertionError("the friend request was not sent\n" + JobScreens.dump(activity));
        }
        // Read from Anna's side, toward the sender: the server must have stored the request as
        // requested.
        assertEquals("requested", JobScreens.friendshipStatus(anna, myId));

        header.imageView.performClick();
        ChatFriendMenuDialog dialog = JobScreens.await(activity, ChatFriendMenuDialog.class);
        // The dialog holds the status taken from the chat; OFFERED here shows it was opened after
        // the request was accepted by the server.
        assertEquals(FriendshipStatusType.OFFERED, dialog.getFriendshipStatus());
        UserTap.tap(JobScreens.awaitText(activity, dialog.requireView(), "Add or remove friend"));

        // The result of the wait is ignored; the assertNull below is what fails the test if the
        // dialog is still shown.
        StubServer.settleUntil(() -> JobScreens.shown(activity, ChatFriendMenuDialog.class) == null, 5000);
        assertNull(JobScreens.shown(activity, ChatFriendMenuDialog.class));
        assertEquals(FriendshipStatusType.NONE, header.viewModel.friendshipStatus.get());
        assertEquals("none", JobScreens.friendshipStatus(me, annaId));
        JSONArray events = anna.call("GET", "notifications", null).getJSONArray("notificationList");
        // Only the last notification is checked, at index length minus one; an empty list would
        // make getJSONObject throw here.
        assertEquals("FriendshipDeclined", events.getJSONObject(events.length() - 1).getString("type"));
    }
}
