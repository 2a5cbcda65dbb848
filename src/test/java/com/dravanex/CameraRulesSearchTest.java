/*
 * Uses a device the stub server already knows and drives the camera tab. The first tap on the
 * camera container asks for permissions, and granting them opens the rules screen. Closing the
 * rules returns to the main screen. A second tap on the same container then opens search, and the
 * search view model must get a request id. The fixed pause between the two taps keeps the second
 * tap from landing before the rules' late result has been handled.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.databinding.RulesDialogBinding;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.MainFragment;
import com.dravanex.viewmodel.SearchVM;
import app.ui.fragments.RulesFragment;
import app.ui.fragments.SearchFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Camera and rules: the camera tab asks for camera and microphone, shows the rules once, then searches. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class CameraRulesSearchTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void cameraAsksPermissionsShowsRulesOnceThenSearches() throws Exception {
        CallJobs.knownDevice();
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        CameraScreenBinding screen = ProfileSteps.binding(camera);
        UserTap.tap(screen.container);
        StubServer.settle(200);
        // The expected string holds the permissions in the order the app requests them, in the
        // bracketed, comma-joined form that Arrays.toString produces.
        assertEquals("[android.permission.RECORD_AUDIO, android.permission.CAMERA]",
                java.util.Arrays.toString(org.robolectric.Shadows.shadowOf(activity[0]).getLastRequestedPermission().requestedPermissions));
        CallJobs.grantRequested(activity[0]);
        RulesFragment rules = AppStartTest.awaitScreen(activity[0], RulesFragment.class);
        // Tapping the rules title is how the test closes the rules screen; the wait below then
        // expects the main screen back in the content container.
        UserTap.tap(((RulesDialogBinding) ProfileSteps.binding(rules)).titleText);
        StubServer.settleUntil(() -> activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof MainFragment, 5000);
        // The rules' result goes one screen back twice, the second time a medium animation time
        // later (ResultHandler); a user's next tap comes after that.
        StubServer.settle(500);

        UserTap.tap(screen.container);
        SearchFragment search = AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        // Resolved with the search fragment as owner, so this is the view model instance the
        // screen already uses, not a fresh one.
        SearchVM vm = new androidx.lifecycle.ViewModelProvider(search).get(SearchVM.class);
        assertTrue(StubServer.settleUntil(() -> !vm.currentRequestId.isEmpty(), 5000));
    }
}
