/*
 * Checks blocking from a private chat. A second user, Anna, sends the app user a message so that a
 * chat with her exists. The test opens that chat, taps the header image to get the friend menu and
 * taps Block. It expects the confirmation dialog with its thank-you text and, at the server,
 * exactly one block whose blockedId is Anna's user id.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatFriendMenuDialogBinding;
import app.databinding.ChatPrivateBinding9;
import app.dialog.ChatFriendMenuDialog;
import app.dialog.ConfirmDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Blocking: blocking a partner from the chat menu goes to reportUser with type block and
 * shows the success dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class BlockFromChatTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void blockFromChatMenuStoresBlockAndShowsSuccess() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // This message gives the app a conversation to list, and openChat is later given the same
        // text to find it.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.imageView.performClick();
        // The menu's binding is read from the dialog's view once the dialog is shown, so that the
        // Block item can be searched for inside that menu only.
        ChatFriendMenuDialogBinding menu = DataBindingUtil.getBinding(JobScreens.await(activity, ChatFriendMenuDialog.class).requireView());
        UserTap.tap(JobScreens.awaitText(activity, menu.getRoot(), "Block"));

        View success = JobScreens.await(activity, ConfirmDialogFragment.class).requireView();
        JobScreens.awaitText(activity, success, "Thank you, your report was sent");
        // The block list is read from the server as the app user, so this check does not depend on
        // anything the screen shows.
        JSONArray blocked = me.call("GET", "blocks", null).getJSONArray("blockedUserList");
        assertEquals(1, blocked.length());
        assertEquals(annaId, blocked.getJSONObject(0).getString("blockedId"));
    }
}
