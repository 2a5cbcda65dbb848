/*
 * Checks three in-app notification cases on the main screen through the banner RecyclerView.
 * Anna's message must show with her name and the message description. Her direct call must show
 * the incoming-call item, and tapping its badge must make the server report the call as declined
 * and hide the banner. A second call that Anna cancels must hide the banner too. Call states are
 * read back from the server through Anna's client.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotificationItemBinding;

import androidx.databinding.DataBindingUtil;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * In-app notifications: on the main screen, another user's message shows an in-app notification; their
 * direct call shows one whose decline tells the caller and hides it, and a call they cancel hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class InAppNotificationTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void messageAndDirectCallNotifications() throws Exception {
        // Only the user id is kept; all calls on behalf of the user go through the app.
        String myId = JobScreens.registerAppUser().profile.getString("userId");
        SecondClient anna = JobScreens.otherUser("Anna");
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        FragmentActivity activity = launched[0];
        // The banner is a RecyclerView, so its items can be read as child views.
        RecyclerView banner = activity.findViewById(R.id.notificationView);

        anna.call("POST", "talks/" + myId + "/messages", new JSONObject().put("text", "Hello there"));
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_received_message_description));
        assertNotNull(JobScreens.shownText(banner, "Anna"));

        // The call id is kept so its server status can be read later.
        String callId = anna.call("POST", "direct-calls", new JSONObject().put("respondentId", myId)).getString("callId");
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_incoming_call));
        // The call notification is expected as the banner's first child.
        NotificationItemBinding item = DataBindingUtil.getBinding(banner.getChildAt(0));
        // Tapping the badge is the decline step; the checks below confirm it through the server.
        UserTap.tap(item.badge);
        StubServer.settleUntil(() -> "declined".equals(status(anna, callId)), 5000);
        assertEquals("declined", status(anna, callId));
        // The wait accepts any state other than VISIBLE, but the assert then requires GONE and not
        // INVISIBLE.
        StubServer.settleUntil(() -> banner.getVisibility() != View.VISIBLE, 5000);
        assertEquals(View.GONE, banner.getVisibility());

        String canceled = anna.call("POST", "direct-calls", new JSONObject().put("respondentId", myId)).getString("callId");
        JobScreens.awaitText(activity, banner, activity.getString(R.string.inapp_incoming_call));
        // Anna cancels her own call, and the banner must hide without any action from the user.
        anna.call("PUT", "direct-calls/" + canceled + "/status", new JSONObject().put("status", "canceled"));
        StubServer.settleUntil(() -> banner.getVisibility() != View.VISIBLE, 5000);
        assertEquals(View.GONE, banner.getVisibility());
    }

    /** A direct call's status as the server holds it (the caller's view of it). */
    private static String status(SecondClient caller, String callId) {
        // The status is read by sending none and taking the status from the answer. Because the
        // test expects declined from this call, the answer must carry the call's stored status
        // rather than the value sent.
        try {
            return caller.call("PUT", "direct-calls/" + callId + "/status", new JSONObject().put("status", "none")).getString("status");
        } catch (Exception e) {
            // Checked exceptions are wrapped so the method can be used inside the settleUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }
}
