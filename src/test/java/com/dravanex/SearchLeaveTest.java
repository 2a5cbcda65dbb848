/*
 * Opens the search from the camera tab and confirms that the SearchVM's request id matches the
 * pairing request the stub server holds for this device. It then presses back, taps the leave
 * dialog's cancel button, and waits for three things: the server request to vanish, the dialog to
 * close, and the main screen to return without the search fragment. leaveDialog scans the
 * activity's fragments for a shown SearchLeaveDialog.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.CameraScreenBinding;
import app.databinding.SearchLeaveDialogBinding2;
import app.dialog.SearchLeaveDialog;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.SearchFragment;

import com.dravanex.viewmodel.SearchVM;


import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Search: back on the search opens the leave dialog; its leave sends the canceled status and
 * returns to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SearchLeaveTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void leavingTheSearchCancelsTheRequest() throws Exception {
        CallJobs.knownDevice();
        // Grants microphone and camera permissions through the Robolectric shadow before the
        // camera tab opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).container.performClick();
        SearchFragment search = AppStartTest.awaitScreen(activity[0], SearchFragment.class);
        // Asks for SearchVM with the search fragment as its owner, to read the request id that
        // fragment's search holds.
        SearchVM vm = new ViewModelProvider(search).get(SearchVM.class);
        // An empty id means no request yet; the wait ends once the search has one.
        assertTrue(StubServer.settleUntil(() -> !vm.currentRequestId.isEmpty(), 5000));
        // The server's pairing request for this device carries the same id, so the two sides
        // agree.
        assertEquals(vm.currentRequestId, CallJobs.pairingRequest(DeviceInfo.INSTANCE.deviceId()).getString("requestId"));

        // Back goes through the activity's dispatcher, which is where the search screen's back
        // handling receives it.
        activity[0].getOnBackPressedDispatcher().onBackPressed();
        StubServer.settleUntil(() -> leaveDialog(activity[0]) != null, 5000);
        SearchLeaveDialog leave = leaveDialog(activity[0]);
        assertNotNull("no leave dialog", leave);
        ((SearchLeaveDialogBinding2) ProfileSteps.binding(leave)).cancelButton.performClick();
        // A null pairing request means the server has dropped the request after the cancel.
        assertTrue(StubServer.settleUntil(() -> CallJobs.pairingRequest(DeviceInfo.INSTANCE.deviceId()) == null, 3000));
        assertTrue(StubServer.settleUntil(() -> leaveDialog(activity[0]) == null, 3000));
        AppStartTest.awaitScreen(activity[0], MainFragment.class);
        // The tag lookup shows the search fragment was removed, not just hidden behind the main
        // screen.
        assertNull("the search screen stays", activity[0].getSupportFragmentManager().findFragmentByTag("SearchFragment"));
    }

    /**
     * Returns null until a SearchLeaveDialog has a view, so it can be polled; the first match
     * wins.
     */
    private static SearchLeaveDialog leaveDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchLeaveDialog && f.getView() != null) return (SearchLeaveDialog) f;
        }
        return null;
    }
}
