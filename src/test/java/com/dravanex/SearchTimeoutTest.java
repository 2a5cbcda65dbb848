/*
 * Checks that a search with no partner is renewed. After the app posts its first pairing request,
 * the test polls the server's pairing request for this device until its requestId changes. It
 * allows 40 s for this, which covers the 30-second search window with room to spare, and then
 * expects the search screen to be still shown. The app is the only client here, so no suggestion
 * can end the search.
 */
package com.dravanex;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.SearchFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Search (timeout): with no partner within 30 seconds, the search is sent again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SearchTimeoutTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void searchIsRenewedAfterThirtySeconds() throws Exception {
        CallJobs.knownDevice();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).container.performClick();
        AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        String device = DeviceInfo.INSTANCE.deviceId();
        // Waiting until the device has a request on the server gives the first requestId to
        // compare against.
        assertTrue(StubServer.settleUntil(() -> CallJobs.pairingRequest(device) != null, 5000));
        String first = CallJobs.pairingRequest(device).getString("requestId");

        // id() maps no request to null, and first never equals null, so a moment with no request
        // at all also ends this wait.
        assertTrue("no new search after the timeout", StubServer.settleUntil(() -> !first.equals(id(CallJobs.pairingRequest(device))), 40000));
        assertNotNull(JobScreens.shown(activity[0], SearchFragment.class));
    }

    /**
     * Gives null when there is no request, and otherwise the requestId, where optString yields an
     * empty string if the field is absent.
     */
    private static String id(JSONObject request) {
        return request == null ? null : request.optString("requestId");
    }
}
