package com.dravanex;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.MainFragment;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper for the camera, search, call and payment jobs. */
final class CallJobs {
    private CallJobs() {
    }

    /** Registers this device with age and gender (as a finished onboarding), answers its client. */
    static SecondClient knownDevice() throws Exception {
        SecondClient device = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        device.call("PATCH", "profile", new JSONObject().put("age", 30).put("gender", "female"));
        return device;
    }

    /** Launches the app to its main screen, answers the camera tab. */
    static CameraFragment cameraTab(FragmentActivity[] activity) {
        Fragment main = AppStartTest.screenAfterSplash(activity);
        if (!(main instanceof MainFragment)) throw new AssertionError("shown " + main);
        StubServer.settleUntil(() -> camera(main) != null && camera(main).getView() != null, 10000);
        return camera(main);
    }

    private static CameraFragment camera(Fragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof CameraFragment) return (CameraFragment) f;
        }
        return null;
    }

    /**
     * A known device with camera and microphone granted searches from the camera tab, a second
     * user (answered) searches too, both accept: answers the open call screen.
     */
    static app.ui.fragments.CallFragment openCall(FragmentActivity[] activity, SecondClient[] partnerOut) throws Exception {
        knownDevice();
        SecondClient partner = SecondClient.register(java.util.UUID.randomUUID().toString());
        partner.call("PATCH", "profile", new JSONObject().put("age", 27).put("gender", "male").put("screenName", "Sam"));
        partnerOut[0] = partner;
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        CameraFragment camera = cameraTab(activity);
        UserTap.tap(((app.databinding.CameraScreenBinding) ProfileSteps.binding(camera)).container);
        AppStartTest.awaitScreen(activity[0], app.ui.fragments.SearchFragment.class);
        StubServer.settle(500);
        JSONObject request = partner.call("POST", "pairing-requests", new JSONObject().put("gender", "both").put("location", "WWW"));
        app.ui.fragments.SearchSuccessFragment success = AppStartTest.awaitScreen(activity[0], app.ui.fragments.SearchSuccessFragment.class);
        StubServer.settle(300);
        ((app.databinding.SearchSuccessBinding2) ProfileSteps.binding(success)).progressButton.performClick();
        StubServer.settle(300);
        partner.call("PUT", "calls/" + request.getString("requestId") + "/status", new JSONObject().put("status", "accepted"));
        return AppStartTest.awaitScreen(activity[0], app.ui.fragments.CallFragment.class);
    }

    /** The coins (payment) dialog on screen, or null. */
    static app.dialog.CoinsDialog coinsDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.dialog.CoinsDialog && f.getView() != null) return (app.dialog.CoinsDialog) f;
        }
        return null;
    }

    /** A device's open pairing request as the server holds it (from a device sign-in), or null. */
    static JSONObject pairingRequest(String deviceId) {
        okhttp3.Request request = new okhttp3.Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/api/v2/auth/device?deviceId=" + deviceId)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string()).optJSONObject("pairingRequest");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Answers the app's last runtime permission request with a grant of all it asked. */
    static void grantRequested(Activity activity) {
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        if (request == null) throw new AssertionError("no permission was asked for");
        Shadows.shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }
}
