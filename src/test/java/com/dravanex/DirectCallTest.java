/*
 * Opens the chat, taps the call button, checks that the dialog shows the price of 10 coins per
 * minute, and places the call. Once PrivateCallFragment shows, Anna's notifications must hold
 * DirectCallCreated, whose callId she accepts through the direct-calls status call, which brings
 * up CallFragment. The session path comes from that screen's call info. The timer must reach 00:10
 * within 20 seconds; tapping the chat card must then give Anna CallEnded, and the session's
 * callStatus must be completed.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CallFragmentBinding;
import app.databinding.PrivateCallDialogBinding;
import app.databinding.ChatPrivateBinding9;
import app.dialog.PrivateCallDialog;
import app.ui.fragments.CallFragment;
import app.ui.fragments.PrivateCallFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Direct call: the chat's call button (camera and microphone granted) opens PrivateCallDialog
 * with the price per minute; calling with enough balance opens the outgoing call screen and the
 * partner gets DirectCallCreated. Once she accepts and the paid call has begun, leaving it
 * after ten seconds ends the call session for her too (CallEnded).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class DirectCallTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void directCallFromChatReachesPartner() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        ChatPrivateBinding9 header = JobScreens.chatHeader(activity, chat, "Anna");
        header.callButton.performClick();
        PrivateCallDialogBinding dialog = DataBindingUtil.getBinding(JobScreens.await(activity, PrivateCallDialog.class).requireView());
        JobScreens.awaitText(activity, dialog.getRoot(), "Call price: 10 coins per minute");
        UserTap.tap(dialog.actionButton);

        JobScreens.await(activity, PrivateCallFragment.class);
        JSONArray events = anna.call("GET", "notifications", null).getJSONArray("notificationList");
        // If several DirectCallCreated events are present, the loop keeps the last one.
        JSONObject created = null;
        for (int n = 0; n < events.length(); n++) {
            if ("DirectCallCreated".equals(events.getJSONObject(n).getString("type"))) created = events.getJSONObject(n);
        }
        assertNotNull(created);

        // The callId is read from the event's data object; accepting with it is what brings up
        // CallFragment.
        anna.call("PUT", "direct-calls/" + created.getJSONObject("data").getString("callId") + "/status", new JSONObject().put("status", "accepted"));
        CallFragment call = JobScreens.await(activity, CallFragment.class);
        // The same session path serves both Anna's fetch and the final status check.
        String session = "call-sessions/" + call.getCallInfo().getCallSessionId();
        anna.call("GET", session, null);
        CallFragmentBinding screen = ProfileSteps.binding(call);
        // The timer text is compared as a string: "00:10".compareTo(text) <= 0 holds for "00:10"
        // or "00:11" but not for "00:09", which matches time order while the text keeps its
        // two-digit mm:ss form; settleUntil returns whether the condition came true.
        assertTrue("the call time does not run", StubServer.settleUntil(() -> "00:10".compareTo(String.valueOf(screen.timerText.getText())) <= 0, 20000));
        // Tapping the chat card leaves the running call.
        UserTap.tap(screen.chatCard);
        // Waits up to 8 seconds for CallEnded on Anna's side.
        assertTrue("the call is not over for Anna", StubServer.settleUntil(() -> InCallSteps.lastEvent(anna, "CallEnded") != null, 8000));
        assertEquals("completed", anna.call("GET", session, null).getString("callStatus"));
    }
}
