/*
 * Reaches the permissions screen, goes back to the filter step, and re-enters through Apply. The
 * screen checked from then on is a new instance, so both the fragment and its binding are read
 * again. Each checkbox click is matched with exactly the permission the activity was then asked
 * for, read through OnboardingSteps.allowAsked. Continue is checked while off with no permissions,
 * still off after camera alone, and on after all three; then clicking it must lead to the
 * interests screen.
 */
package com.dravanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.FiltersBindingImpl;
import app.databinding.PermissionsBinding;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.FiltersFragment;
import app.ui.fragments.PermissionsFragment;

import com.dravanex.view.views.PermissionsCheckView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Permissions: the permissions screen (the onboarding's step after the filter step, to which
 * its back returns) records that it was shown, asks for camera, microphone and location on the
 * user's taps, and its continue button, enabled once camera and microphone are allowed, goes on to
 * the interests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PermissionsScreenTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void allowCameraMicrophoneAndLocationThenContinueToInterests() throws Exception {
        FragmentActivity[] launched = new FragmentActivity[1];
        PermissionsFragment screen = OnboardingSteps.launchToPermissions(launched);
        FragmentActivity activity = launched[0];
        // Back goes to the filter step, whose Apply comes here again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        FiltersFragment filters = AppStartTest.awaitScreen(activity, FiltersFragment.class);
        // The settle lets the filter screen finish before Apply is tapped.
        StubServer.settle(500);
        UserTap.tap(((FiltersBindingImpl) DataBindingUtil.getBinding(filters.requireView())).applyButton);
        // The reference from the first launch is stale after going back, so the re-entered
        // fragment replaces it.
        screen = AppStartTest.awaitScreen(activity, PermissionsFragment.class);
        PermissionsBinding binding = DataBindingUtil.getBinding(screen.requireView());
        assertTrue(PreferencesStore.INSTANCE.getPermissionScreenShowed());
        // Continue starts disabled, before any permission is granted.
        assertFalse(binding.continueButton.isEnabled());

        binding.cameraCheck.performClick();
        // Each click requests a single permission, so the array of requested permissions holds
        // exactly one entry.
        assertArrayEquals(new String[] {"android.permission.CAMERA"}, OnboardingSteps.allowAsked(activity));
        assertTrue(box(binding.cameraCheck).isChecked());
        // Camera alone does not enable Continue.
        assertFalse(binding.continueButton.isEnabled());
        binding.microphoneCheck.performClick();
        assertArrayEquals(new String[] {"android.permission.RECORD_AUDIO"}, OnboardingSteps.allowAsked(activity));
        assertTrue(box(binding.microphoneCheck).isChecked());
        binding.locationCheck.performClick();
        assertArrayEquals(new String[] {"android.permission.ACCESS_FINE_LOCATION"}, OnboardingSteps.allowAsked(activity));
        assertTrue(box(binding.locationCheck).isChecked());

        // This is checked only after all three permissions, so the test does not show whether
        // microphone and camera alone would enable the button.
        assertTrue(binding.continueButton.isEnabled());
        AppStartTest.findText(screen.requireView(), "Continue").performClick();
        AppStartTest.awaitScreen(activity, AddInterestsFragment.class);
    }

    /**
     * Returns the CheckBox inside the custom check view, whose checked state reflects the
     * permission.
     */
    private static CheckBox box(PermissionsCheckView check) {
        return AppStartTest.find(check, CheckBox.class);
    }
}
