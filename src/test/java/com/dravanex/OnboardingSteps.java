package com.dravanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.MainFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper for the onboarding jobs of issue 13 (permissions, interests, welcome reward). */
final class OnboardingSteps {
    private OnboardingSteps() {}

    /**
     * Registers this device with stubs/server as a new account with gender and age (the server
     * accrues its welcome reward), launches the app and answers the activity on the main screen.
     */
    static FragmentActivity launchNewAccountWithProfile() throws Exception {
        SecondClient device = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        device.call("PATCH", "profile", new JSONObject().put("age", 25).put("gender", "female"));
        FragmentActivity[] launched = new FragmentActivity[1];
        AppStartTest.screenAfterSplash(launched);
        AppStartTest.awaitScreen(launched[0], MainFragment.class);
        return launched[0];
    }

    /** Opens a screen through the app's own ActionReceiver (action SHOW_SCREEN, extra screen_key). */
    static void showScreen(FragmentActivity activity, String screenKey) {
        activity.sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", screenKey));
        StubServer.settle(200);
    }

    /**
     * The user answers "allow" to the permission request the app made last (the system's request
     * screen answers the activity as on a device); answers what was asked.
     */
    static String[] allowAsked(FragmentActivity activity) {
        StubServer.settle(200);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
        if (asked == null || screen == null) throw new AssertionError("no permission was asked");
        Shadows.shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadow.receiveResult(screen.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        StubServer.settle(200);
        return asked.requestedPermissions;
    }
}
