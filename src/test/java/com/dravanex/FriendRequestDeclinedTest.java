/*
 * Runs a declined friend request end to end against the stub server that both the app and the
 * second clients talk to. Anna messages the app user and the user sends her a request before the
 * app starts, so the chat header loads the request as OFFERED. Only after OFFERED is seen does
 * Anna decline, so the later change to NONE can come only from that decline. The test then opens
 * the friend menu and checks the status in the dialog and on the server.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;

import com.dravanex.model.server.model.FriendshipStatusType;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Friendship: the partner declines a friend request the user sent; FriendshipDeclined reaches
 * the open chat, whose menu then offers the friendship as none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class FriendRequestDeclinedTest {
    /**
     * One stub server serves every test in the class; the app and all second clients reach it.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void partnerDeclinesSentFriendRequest() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // This message creates the chat that openChat later finds by partner name and text.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        // The request is sent before launch, so the header should load it as OFFERED rather than
        // receive it live.
        me.call("POST", "friends/" + annaId, new JSONObject());

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        // settleUntil waits at most 5000 ms, and the assert after it turns a timeout into a clear
        // failure.
        StubServer.settleUntil(() -> header.viewModel.friendshipStatus.get() == FriendshipStatusType.OFFERED, 5000);
        assertEquals(FriendshipStatusType.OFFERED, header.viewModel.friendshipStatus.get());
        // The decline is sent only after OFFERED has shown, so the wait below cannot pass on stale
        // state.
        anna.call("POST", "friends/" + myId + "/decline", new JSONObject());

        StubServer.settleUntil(() -> header.viewModel.friendshipStatus.get() == FriendshipStatusType.NONE, 5000);
        // The header's image opens the friend menu dialog.
        header.imageView.performClick();
        ChatFriendMenuDialog dialog = JobScreens.await(activity, ChatFriendMenuDialog.class);
        assertEquals(FriendshipStatusType.NONE, dialog.getFriendshipStatus());
        // The server side must agree with the dialog, checked through the user's own client.
        assertEquals("none", JobScreens.friendshipStatus(me, annaId));
    }
}
