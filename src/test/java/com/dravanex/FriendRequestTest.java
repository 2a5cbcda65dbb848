/*
 * Accepts a partner's friend request from the chat menu and checks the friendship on both sides at
 * the stub server. Anna sends the request and then a message before the app starts, so the chat
 * exists and already carries the pending request. The test opens the chat, taps the header image
 * to open the friend menu, and presses the dialog's action button. Then it checks the status from
 * the user's side and Anna's friend list.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatFriendMenuDialogBinding;
import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Friendship: a partner's friend request (sent by a second client) is accepted from the chat
 * menu; stubs/server then holds the friendship on both sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class FriendRequestTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void acceptPartnersFriendRequestFromChatMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // Anna sends the request before her message and before launch, so the chat opens with the
        // request already pending.
        anna.call("POST", "friends/" + myId, new JSONObject());
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        // Tapping the header image opens the friend menu dialog.
        header.imageView.performClick();
        // The binding is read from the dialog's view once JobScreens.await returns the shown
        // ChatFriendMenuDialog.
        ChatFriendMenuDialogBinding menu = DataBindingUtil.getBinding(JobScreens.await(activity, ChatFriendMenuDialog.class).requireView());
        // The action button is the accept step; the checks below confirm it through the server.
        menu.mActionButton.performClick();

        // The status is polled from the user's side until it reads accepted or 5000 ms pass.
        StubServer.settleUntil(() -> "accepted".equals(JobScreens.friendshipStatus(me, annaId)), 5000);
        assertEquals("accepted", JobScreens.friendshipStatus(me, annaId));
        JSONArray annasFriends = anna.call("GET", "friends", null).getJSONArray("friendList");
        // Anna's list must hold exactly one entry, so a duplicate or stray friendship fails here.
        assertEquals(1, annasFriends.length());
        // That single entry must be the app user.
        assertEquals(myId, annasFriends.getJSONObject(0).getJSONObject("user").getString("userId"));
    }
}
