package com.dravanex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountRegistrationBindingImpl;
import app.databinding.AddInterestsBinding;
import app.databinding.FiltersBindingImpl;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.adapter.InterestsAdapter;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.FiltersFragment;
import app.ui.fragments.PermissionsFragment;

import com.dravanex.view.views.GlideImageView;

import app.notifications.swipe.DeviceInfo;

import java.util.Arrays;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Test helper for the onboarding and sign-up jobs (permissions, interests, welcome reward). */
final class OnboardingSteps {
    private OnboardingSteps() {}

    /** The account launchToPermissions registered, as a REST client of stubs/server. */
    static SecondClient account;

    /**
     * Registers this device with stubs/server as a new account (the server accrues its welcome
     * reward), launches the app, which opens the registration, and goes on to the permissions screen.
     */
    static PermissionsFragment launchToPermissions(FragmentActivity[] launched) throws Exception {
        account = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        AppStartTest.screenAfterSplash(launched);
        return toPermissions(launched[0]);
    }

    /**
     * From the registration screen the onboarding's way to the permissions screen: the register
     * control (the gender and age offered), then the filter step's Apply; answers the permissions.
     */
    static PermissionsFragment toPermissions(FragmentActivity activity) {
        AccountRegistrationFragment registration = AppStartTest.awaitScreen(activity, AccountRegistrationFragment.class);
        UserTap.tap(((AccountRegistrationBindingImpl) DataBindingUtil.getBinding(registration.requireView())).registerButton);
        FiltersFragment filters = AppStartTest.awaitScreen(activity, FiltersFragment.class);
        StubServer.settle(500);
        UserTap.tap(((FiltersBindingImpl) DataBindingUtil.getBinding(filters.requireView())).applyButton);
        return AppStartTest.awaitScreen(activity, PermissionsFragment.class);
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
     * From the permissions screen (camera and microphone allowed) to the interests screen; answers
     * it once its interests are listed.
     */
    static AddInterestsFragment toInterests(FragmentActivity activity, PermissionsFragment permissions) {
        UserTap.tap(AppStartTest.findText(permissions.requireView(), "Continue"));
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
