/*
 * Drives a full pairing between the app and a second REST client on the stub server. The app
 * starts a search from the camera tab, the partner posts its own pairing request, and the app
 * shows the suggestion and accepts it. The partner's accept then completes the pair and the call
 * screen opens. The partner is a SecondClient, so its calls reach the same server the app uses,
 * while StubServer.settle and settleUntil run the main looper so the app's replies reach its
 * screens between steps.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.databinding.SearchSuccessBinding2;
import app.ui.fragments.CallFragment;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.SearchSuccessFragment;

import java.util.UUID;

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

/** Search and suggestion: a search with camera and microphone granted meets a second user's search; both accept; the call opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SearchSuggestionCallTest {
    /**
     * Starts the stub server before the class and stops it after, so the app and the partner share
     * one server state for the whole test.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void bothSearchBothAcceptAndTheCallOpens() throws Exception {
        CallJobs.knownDevice();
        // A random device id registers a new guest, so the partner is a user distinct from the
        // app's own.
        SecondClient partner = SecondClient.register(UUID.randomUUID().toString());
        // The age and screen name set here are what the suggestion card later shows as "Sam, 27".
        partner.call("PATCH", "profile", new JSONObject().put("age", 27).put("gender", "male").put("screenName", "Sam"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        // A one-element array lets the helper hand back the launched activity beside its return
        // value.
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).container.performClick();
        AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        // Running the looper for 500 ms of real time gives the app's own pairing request time to
        // reach the server before the partner posts one.
        StubServer.settle(500);
        // The partner's requestId is kept because the status path of the call below is built from
        // it.
        JSONObject request = partner.call("POST", "pairing-requests", new JSONObject().put("gender", "both").put("location", "WWW").put("interests", new JSONArray()));
        SearchSuccessFragment success = AppStartTest.awaitScreen(activity[0], SearchSuccessFragment.class);
        SearchSuccessBinding2 offer = ProfileSteps.binding(success);
        // The name fills in only after the partner's profile arrives, so this waits up to 3 s; the
        // assert after it then reports the actual text if it never came.
        StubServer.settleUntil(() -> "Sam, 27".contentEquals(offer.userName.getText()), 3000);
        assertEquals("Sam, 27", offer.userName.getText().toString());

        // This click on the progress button is the app's accept, and the 300 ms that follow let it
        // reach the server before the partner answers.
        offer.progressButton.performClick();
        StubServer.settle(300);
        // The server had the app's accept: the partner's accept completes the pair and creates the call.
        JSONObject accepted = partner.call("PUT", "calls/" + request.getString("requestId") + "/status", new JSONObject().put("status", "accepted"));
        // A "completed" answer shows the server counted both accepts.
        assertEquals("completed", accepted.getString("status"));
        CallFragment call = AppStartTest.awaitScreen(activity[0], CallFragment.class);
        // The test passes once the call screen shows the partner's name within 5 s.
        assertTrue(StubServer.settleUntil(() -> AppStartTest.findText(call.requireView(), "Sam") != null, 5000));
    }
}
