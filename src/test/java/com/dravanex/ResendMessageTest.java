/*
 * Anna sends a message so that a talk exists, the user opens it, and only then does Anna block the
 * user on the server. The user sends a reply through the chat's input binding. The test waits for
 * the last row's error icon, unblocks, taps that row and checks that Anna's history grows to two
 * with the resent text on top. last and history are polled inside settleUntil lambdas; history
 * rethrows checked exceptions as AssertionError so it fits there.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatPrivateFragmentBinding;
import app.databinding.ChatPrivateInputBinding;
import app.databinding.MessageItemBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Sending messages (rule): a message the server refuses (the partner has just blocked the user) is
 * marked as not sent; once the partner unblocks, tapping it sends it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ResendMessageTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void failedMessageIsMarkedAndSentAgainOnTap() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        // This seeds the talk, so Anna's history starts at one message.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");
        RecyclerView messages = ((ChatPrivateFragmentBinding) DataBindingUtil.getBinding(chat)).chatPrivateRecyclerView;
        // The block comes after the chat has opened, so the chat loads normally and only the next
        // send meets the refusal.
        anna.call("POST", "blocks", new JSONObject().put("userId", myId).put("type", "block"));

        ChatPrivateInputBinding input = JobScreens.bindingAbove(AppStartTest.find(chat, EditText.class));
        input.messageInput.setText("Hi Anna");
        // Clicking the input container sends the text typed into messageInput.
        input.inputContainer.performClick();
        JobScreens.awaitText(activity, messages, "Hi Anna");
        StubServer.settleUntil(() -> last(messages) != null && last(messages).errorIcon.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, last(messages).errorIcon.getVisibility());
        // Still one message: the refused reply was not stored on the server.
        assertEquals(1, history(anna, myId).length());

        // After the unblock, the same row is tapped to resend; no new text is typed.
        anna.call("DELETE", "blocks/" + myId, null);
        last(messages).getRoot().performClick();
        // Two messages means Anna's greeting plus the resent reply.
        StubServer.settleUntil(() -> history(anna, myId).length() == 2, 5000);
        // The resent reply, not Anna's greeting, sits at index 0.
        assertEquals("Hi Anna", history(anna, myId).getJSONObject(0).getString("text"));
        StubServer.settleUntil(() -> last(messages) != null && last(messages).errorIcon.getVisibility() != View.VISIBLE, 5000);
        assertEquals("Hi Anna", last(messages).messageText.getText().toString());
        // The icon must be GONE, not merely INVISIBLE, once the send succeeds.
        assertEquals(View.GONE, last(messages).errorIcon.getVisibility());
    }

    /** The binding of the chat's last row (the user's message) as the list shows it now, or null while it lays out. */
    private static MessageItemBinding last(RecyclerView messages) {
        // Returns null while the last position has no attached view holder, so callers check for
        // null before reading the binding.
        RecyclerView.ViewHolder row = messages.findViewHolderForAdapterPosition(messages.getAdapter().getItemCount() - 1);
        return row == null ? null : DataBindingUtil.getBinding(row.itemView);
    }

    /** The talk as the partner sees it, newest first. */
    private static JSONArray history(SecondClient partner, String myId) {
        // Wrapping the checked exception lets this run inside the settleUntil lambdas.
        try {
            return partner.call("GET", "talks/" + myId + "/messages", null).getJSONArray("messages");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
