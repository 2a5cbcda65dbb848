package com.dravanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddInterestsBinding;
import app.ui.adapter.InterestsAdapter;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.PermissionsFragment;

import com.dravanex.view.views.GlideImageView;

import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.MainFragment;

import java.util.Arrays;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper for the onboarding jobs of issue 13 (permissions, interests, welcome reward). */
final class OnboardingSteps {
    private OnboardingSteps() {}

    /** The account launchNewAccountWithProfile registered, as a REST client of stubs/server. */
    static SecondClient account;

    /**
     * Registers this device with stubs/server as a new account with gender and age (the server
     * accrues its welcome reward), launches the app and answers the activity on the main screen.
     */
    static FragmentActivity launchNewAccountWithProfile() throws Exception {
        SecondClient device = account = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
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

    /**
     * From the main screen, through the permissions screen (camera and microphone already allowed)
     * to the interests screen; answers it once its interests are listed.
     */
    static AddInterestsFragment toInterests(FragmentActivity activity) {
        showScreen(activity, "permissions");
        PermissionsFragment permissions = AppStartTest.awaitScreen(activity, PermissionsFragment.class);
        AppStartTest.findText(permissions.requireView(), "Continue").performClick();
        AddInterestsFragment interests = AppStartTest.awaitScreen(activity, AddInterestsFragment.class);
        StubServer.settleUntil(() -> list(interests).getAdapter() != null && list(interests).getAdapter().getItemCount() >= 5, 10000);
        return interests;
    }

    static RecyclerView list(AddInterestsFragment interests) {
        return ((AddInterestsBinding) DataBindingUtil.getBinding(interests.requireView())).interestsList;
    }

    /** The row of the interest at position, scrolled into view. */
    static View row(AddInterestsFragment interests, int position) {
        RecyclerView list = list(interests);
        list.scrollToPosition(position);
        StubServer.settle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the row shows its interest as picked (the image is enabled only when picked). */
    static boolean picked(View row) {
        return AppStartTest.find(row, GlideImageView.class).isEnabled();
    }

    static int interestId(AddInterestsFragment interests, int position) {
        return ((InterestsAdapter) list(interests).getAdapter()).items.get(position).getInterest().getId();
    }
}
