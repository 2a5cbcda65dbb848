/*
 * Opens a private chat that Anna seeded with a message, taps the header image to open
 * ChatFriendMenuDialog and taps Mute. The result is then checked on the server and not on the
 * screen: isMuted polls my own client's view of the talk until its isMuted flag is true.
 */
package com.dravanex;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatFriendMenuDialogBinding;
import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Managing talks: muting a talk from the chat menu (ChatFriendMenuDialog) stores it on stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChatMuteTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void muteFromChatMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // Anna's message gives the messenger a talk from which to open the chat.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.imageView.performClick();
        // The menu's binding is taken from the dialog fragment's view once the dialog is shown.
        ChatFriendMenuDialogBinding menu = DataBindingUtil.getBinding(JobScreens.await(activity, ChatFriendMenuDialog.class).requireView());
        UserTap.tap(JobScreens.awaitText(activity, menu.getRoot(), "Mute"));

        // The mute request completes asynchronously, so the server flag is polled for up to 5
        // seconds before the final assert.
        StubServer.settleUntil(() -> isMuted(me, annaId), 5000);
        assertTrue(isMuted(me, annaId));
    }

    /**
     * Reads the talk as client sees it; any failure of the call becomes an AssertionError, so the
     * check can run inside a lambda, which cannot throw checked exceptions.
     */
    private static boolean isMuted(SecondClient client, String otherId) {
        try {
            return client.call("GET", "talks/" + otherId + "/messages", null).getBoolean("isMuted");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
