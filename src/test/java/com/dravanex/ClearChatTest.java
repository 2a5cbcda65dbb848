/*
 * Seeds a talk with one message from Anna, makes the two users friends through a request and its
 * acceptance, then opens the chat's menu and taps Clear chat. The test expects a
 * ConfirmDialogFragment to replace the menu. It then expects the talk to be empty for me and to
 * still hold one message for Anna.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatFriendMenuDialogBinding;
import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;
import app.dialog.ConfirmDialogFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Managing talks: clearing the chat with a friend from the chat menu (ChatFriendMenuDialog) empties
 * the talk for the user on stubs/server; the partner keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ClearChatTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void clearChatFromChatMenu() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        // The friendship is in place before the chat opens; with it, the menu shows the remove
        // button, which is asserted below.
        me.call("POST", "friends/" + annaId, new JSONObject());
        anna.call("POST", "friends/" + myId + "/accept", new JSONObject());

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.imageView.performClick();
        ChatFriendMenuDialogBinding menu = DataBindingUtil.getBinding(JobScreens.await(activity, ChatFriendMenuDialog.class).requireView());
        assertEquals(View.VISIBLE, menu.mRemoveButton.getVisibility());
        UserTap.tap(JobScreens.awaitText(activity, menu.getRoot(), "Clear chat"));

        // Nothing in the confirm dialog is tapped: by the time it shows, the menu must be closed
        // and my side of the talk must already be empty on the server.
        JobScreens.await(activity, ConfirmDialogFragment.class);
        assertNull(JobScreens.shown(activity, ChatFriendMenuDialog.class));
        assertEquals(0, me.call("GET", "talks/" + annaId + "/messages", null).getJSONArray("messages").length());
        assertEquals(1, anna.call("GET", "talks/" + myId + "/messages", null).getJSONArray("messages").length());
    }
}
