/*
 * Checks the callee side of a direct call, with the user in an open chat with Anna. Anna's call
 * must open PrivateCallFragment in the app. Declining there must leave a DirectCallCanceled event
 * in Anna's notification list at the stub server. Audio and camera permissions are granted before
 * launch.
 */
package com.dravanex;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.PrivateCallBinding;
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
 * Direct call (callee side): a partner's direct call (DirectCallCreated) reaches the open chat
 * as the incoming call screen; declining it tells the caller (DirectCallCanceled).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class IncomingDirectCallTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void declineIncomingDirectCall() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        String myId = me.profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        String annaId = anna.profile.getString("userId");
        // Anna's message creates the chat that openChat later looks for.
        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));

        // Both permissions are granted on the application before launch, so the call screen starts
        // with audio and camera access.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity activity = JobScreens.launchToMain();
        View chat = JobScreens.openChat(activity, "Anna", "Hello there");

        // The call goes to the user while the chat is open, and the incoming call screen should
        // follow.
        anna.call("POST", "direct-calls", new JSONObject().put("respondentId", myId));
        PrivateCallBinding call = DataBindingUtil.getBinding(JobScreens.await(activity, PrivateCallFragment.class).requireView());
        // Tapping the decline layout is the decline; the app must then tell the caller.
        call.declineLayout.performClick();

        // Anna's events are polled for up to 5000 ms, and the assert then reports a timeout.
        StubServer.settleUntil(() -> hasEvent(anna, "DirectCallCanceled"), 5000);
        assertTrue(hasEvent(anna, "DirectCallCanceled"));
    }

    /**
     * Scans the whole notification list and returns true at the first entry whose type matches; an
     * empty list gives false.
     */
    private static boolean hasEvent(SecondClient client, String type) {
        try {
            JSONArray events = client.call("GET", "notifications", null).getJSONArray("notificationList");
            for (int n = 0; n < events.length(); n++) {
                if (type.equals(events.getJSONObject(n).getString("type"))) return true;
            }
            return false;
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method can be used in lambdas.
            throw new AssertionError(e);
        }
    }
}
