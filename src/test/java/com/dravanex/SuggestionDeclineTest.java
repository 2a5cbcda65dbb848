/*
 * Checks that declining a suggestion removes it at the server and starts a new search. The test
 * reads the first request id from the search screen's SearchVM, and a registered partner then
 * posts a pairing request. Once the suggestion shows, the test taps acceptButton as a user would.
 * It then expects the partner device to have no pairing request left and the view model to hold a
 * different request id.
 */
package com.dravanex;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CameraScreenBinding;
import app.databinding.SearchSuccessBinding2;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.SearchSuccessFragment;

import com.dravanex.viewmodel.SearchVM;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Suggestion: declining a suggestion declines it at the server and returns to a new search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SuggestionDeclineTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void decliningASuggestionSearchesAgain() throws Exception {
        CallJobs.knownDevice();
        String partnerDevice = UUID.randomUUID().toString();
        SecondClient partner = SecondClient.register(partnerDevice);
        partner.call("PATCH", "profile", new JSONObject().put("age", 27).put("gender", "male").put("screenName", "Sam"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).container.performClick();
        SearchFragment search = AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        // If the fragment got its SearchVM from its own provider, this returns that same instance,
        // so currentRequestId reflects the app's live request.
        SearchVM vm = new ViewModelProvider(search).get(SearchVM.class);
        // An empty currentRequestId means no request yet, so this waits for the first search's id.
        assertTrue(StubServer.settleUntil(() -> !vm.currentRequestId.isEmpty(), 5000));
        String firstRequest = vm.currentRequestId;
        partner.call("POST", "pairing-requests", new JSONObject().put("gender", "both").put("location", "WWW"));
        SearchSuccessFragment success = AppStartTest.awaitScreen(activity[0], SearchSuccessFragment.class);
        StubServer.settle(300);

        // UserTap sends a real touch at the button's centre, so the test fails if the button is
        // hidden, has no size or is covered.
        UserTap.tap(((SearchSuccessBinding2) ProfileSteps.binding(success)).acceptButton);
        AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        // Waiting until the partner's device has no pairing request on the server shows the
        // decline reached it.
        assertTrue(StubServer.settleUntil(() -> CallJobs.pairingRequest(partnerDevice) == null, 5000));
        // Any value other than firstRequest ends this wait, an empty interim id included, so it
        // shows the old request was replaced.
        assertTrue(StubServer.settleUntil(() -> !firstRequest.equals(vm.currentRequestId), 5000));
    }
}
