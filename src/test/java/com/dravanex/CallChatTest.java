/*
 * Tests the in-call chat within one call. Text typed with a newline must reach the partner as a
 * single line, and the call timer is hidden while chatting. Pushing the hidden-keyboard state must
 * bring back the timer and the report card without touching the microphone flag or the stream's
 * audio mute. A message from the partner must then appear in the list exactly once. The private
 * helper reads what the partner received from its notification feed.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.chat.SessionStateHolder;
import app.databinding.CallFragmentBinding;
import app.notifications.swipe.KeyboardVisibilityHelper;
import app.ui.fragments.CallFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Call chat: in-call text chat both ways; newlines are sent as spaces; a partner's message shows once.
 * Chat mode: the keyboard hiding after a send ends the chat mode, and leaves the microphone as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CallChatTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void messagesGoBothWaysInACall() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        // The microphone and chat controls act on the local stream, so the test waits up to 8000
        // ms for that stream first.
        assertTrue("no local stream", StubServer.settleUntil(() -> screen.viewModel.localStream != null, 8000));
        // The microphone state is recorded after one toggle, so the later checks can show that
        // ending chat mode left it as it was.
        UserTap.tap(screen.microphoneCard);
        boolean micFlag = screen.viewModel.isMicEnabled.get();
        boolean muted = screen.viewModel.localStream.isAudioMuted();
        EditText input = AppStartTest.find(call.requireView(), EditText.class);
        input.requestFocus();
        // The newline is the case under test: "hi\nthere" must arrive as "hi there".
        input.setText("hi\nthere");
        StubServer.settle(200);
        screen.chatCard.performClick();
        assertTrue(StubServer.settleUntil(() -> sent(partner[0]) != null, 5000));
        assertEquals("hi there", sent(partner[0]));
        assertFalse(screen.timerText.isShown());
        // What KeyboardLayoutListener does when the keyboard goes.
        SessionStateHolder.keyboardState.onNext(KeyboardVisibilityHelper.Visibility.HIDDEN);
        StubServer.settle(300);
        assertTrue("the call time is still hidden", screen.timerText.isShown());
        assertTrue("Report is still hidden", screen.localVideoCard.isShown());
        assertEquals(micFlag, screen.viewModel.isMicEnabled.get());
        assertEquals(muted, screen.viewModel.localStream.isAudioMuted());

        partner[0].call("POST", "call-sessions/" + call.getCallInfo().getCallSessionId() + "/messages", new JSONObject().put("text", "hello"));
        assertTrue(StubServer.settleUntil(() -> AppStartTest.findText(screen.messagesList, "hello") != null, 5000));
        // An extra second lets any duplicate delivery of the same message arrive before the rows
        // are counted.
        StubServer.settle(1000);
        int shown = 0;
        // Each child row is searched on its own, so the message shown in two rows counts 2, and
        // shown once counts 1.
        for (int i = 0; i < screen.messagesList.getChildCount(); i++) {
            if (AppStartTest.findText(screen.messagesList.getChildAt(i), "hello") != null) shown++;
        }
        assertEquals("the partner's message is shown once", 1, shown);
    }

    /** The text of the last in-call message the partner received (its events at the server), or null. */
    private static String sent(SecondClient partner) {
        try {
            // Every notification is scanned and a later TextMessageSent overwrites an earlier one,
            // so the last text wins; with none, the result is null.
            JSONArray events = partner.call("GET", "notifications?lastId=", null).getJSONArray("notificationList");
            String text = null;
            for (int i = 0; i < events.length(); i++) {
                if ("TextMessageSent".equals(events.getJSONObject(i).getString("type"))) text = events.getJSONObject(i).getJSONObject("data").getString("text");
            }
            return text;
        } catch (Exception e) {
            // Request or JSON failures become assertion errors because this helper runs inside
            // settleUntil lambdas, which cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }
}
