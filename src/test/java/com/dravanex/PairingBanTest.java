/*
 * Opens a call with a partner client, has that partner file two reports in the call session and
 * then end the call, and checks what the app shows afterwards. The session id from the call
 * fragment ties both reports and the status change to this one call. After the BlockAction dialog
 * is dismissed, the camera screen is awaited, and then its countdown, placeholder, messenger tab
 * and overlay are checked in turn. Last, a client under the app's own device id tries to search
 * and must be refused.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.dialog.BlockAction;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CallFragment;
import app.ui.fragments.CameraFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Pairing ban: reported twice in a call, the user may not pair for a day
 * (PairingForbiddenStatusChanged, temporary): the camera tab counts down instead of
 * offering the start, and the server takes no search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PairingBanTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void temporaryPairingBanBlocksTheSearch() throws Exception {
        FragmentActivity[] activity = new FragmentActivity[1];
        SecondClient[] partner = new SecondClient[1];
        CallFragment call = CallJobs.openCall(activity, partner);
        String session = call.getCallInfo().getCallSessionId();
        // Two reports with reasons 1 and 2 are posted in the same session.
        for (int reason : new int[] {1, 2}) {
            partner[0].call("POST", "call-sessions/" + session + "/reports", new JSONObject().put("type", "report").put("reasonId", reason));
        }
        // Marking the session completed ends the call, so the app can leave the call screen.
        partner[0].call("PUT", "calls/" + session + "/status", new JSONObject().put("status", "completed"));
        InCallSteps.dialog(activity[0], BlockAction.class).dismiss();

        CameraFragment camera = JobScreens.await(activity[0], CameraFragment.class);
        // A one-day ban read within its first minute counts down as "0d:23h:59m", in
        // days:hours:minutes.
        JobScreens.awaitText(activity[0], camera.requireView(), "0d:23h:59m");
        CameraScreenBinding screen = ProfileSteps.binding(camera);
        assertTrue(screen.accountBannedPlaceholder.getRoot().isShown());
        // The assert message describes the failure: it is shown only if the messenger tab is still
        // enabled.
        assertFalse("the messenger tab stays open", activity[0].findViewById(R.id.menuMessenger).isEnabled());
        // A GONE overlay means the start animation is not offered.
        assertEquals("the start is still offered", View.GONE, screen.overlayAnimationView.getVisibility());
        try {
            // Registering with the app's own device id gives a client acting as the app's user.
            // fail throws AssertionError, which is not an IOException, so if the server accepts
            // the search the catch below does not swallow the failure.
            SecondClient.register(DeviceInfo.INSTANCE.deviceId()).call("POST", "pairing-requests", new JSONObject().put("gender", "both"));
            fail("the server took a search from a user forbidden to pair");
        } catch (java.io.IOException refused) {
            assertTrue(refused.getMessage(), refused.getMessage().contains("403"));
        }
    }
}
