/*
 * Anna's client posts a message before the app launches, so the messenger lists her talk when it
 * opens. Read state and sent messages are then checked from Anna's side, through two helpers that
 * both query her view of the same talk endpoint. The empty send must leave her history at one
 * message, and the typed send must raise it to two, with the newest message at index 0.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ChatPrivateInputBinding;
import app.databinding.MessengerBinding2;
import app.ui.fragments.ChatPrivateFragment;
import app.ui.fragments.MessengerFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Private chat and messages: a private chat opens from the messenger with its history and marks it
 * read; an empty message is ignored, a typed one shows at once and reaches the partner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PrivateChatTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void chatShowsHistoryAndSendsMessage() throws Exception {
        // This client is the app's own user; its userId addresses the talk from Anna's side.
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        // The message id is kept so it can be compared later with the read marker Anna sees.
        String hello = anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there")).getJSONObject("message").getString("id");

        FragmentActivity activity = JobScreens.launchToMain();
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        ((View) JobScreens.awaitText(activity, messenger.mMessageList, "Anna").getParent()).performClick();
        View chat = JobScreens.await(activity, ChatPrivateFragment.class).requireView();
        JobScreens.awaitText(activity, chat, "Hello there");
        // Opening the chat must move Anna's companionLastReadId to her message's id.
        StubServer.settleUntil(() -> lastReadByMe(anna, myId).equals(hello), 5000);
        assertEquals(hello, lastReadByMe(anna, myId));

        // The input binding is found above the chat's EditText; its container is what sends the
        // message.
        ChatPrivateInputBinding input = JobScreens.bindingAbove(AppStartTest.find(chat, EditText.class));
        // Clicked with the input still empty, so nothing may be sent.
        input.inputContainer.performClick();
        StubServer.settle(500);
        // Anna's history still holds only her own message.
        assertEquals(1, history(anna, myId).length());

        input.messageInput.setText("Hi Anna");
        input.inputContainer.performClick();
        JobScreens.awaitText(activity, chat, "Hi Anna");
        // The history is newest first, so once it holds two messages, index 0 is the one just
        // sent.
        StubServer.settleUntil(() -> history(anna, myId).length() == 2, 5000);
        JSONObject sent = history(anna, myId).getJSONObject(0);
        assertEquals("Hi Anna", sent.getString("text"));
        assertEquals(myId, sent.getString("authorId"));
    }

    /** The talk as the partner sees it, newest first. */
    private static JSONArray history(SecondClient partner, String myId) {
        // Any failed call is rethrown as AssertionError, so callers need no throws clause and a
        // failure ends the test.
        try {
            return partner.call("GET", "talks/" + myId + "/messages", null).getJSONArray("messages");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the id of the last message the app's user has read, as the partner's view of the
     * talk reports it.
     */
    private static String lastReadByMe(SecondClient partner, String myId) {
        try {
            return partner.call("GET", "talks/" + myId + "/messages", null).getString("companionLastReadId");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
