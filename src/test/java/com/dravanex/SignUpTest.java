package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.PreferencesStore;
import app.databinding.PermissionsBinding;
import app.databinding.StartTermsPolicyBinding;
import app.databinding.WelcomeRewardBindingImpl;
import app.dialog.TermsPolicyDialog;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.PermissionsFragment;
import app.ui.fragments.StartFragment;
import app.ui.fragments.WelcomeRewardFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Sign-up and onboarding: a new device signs up by the app's own controls, from the
 * start screen as a guest through the terms (continue waits for both boxes; continuing registers the
 * device), gender and age, the filter step, the permissions and an
 * interest to the welcome reward screen, which shows the accrued coins; claiming it clears the
 * bonus and opens the main screen with its camera, messenger and profile tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SignUpTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void newGuestSignsUpAndClaimsTheWelcomeReward() throws Exception {
        FragmentActivity[] launched = new FragmentActivity[1];
        StartFragment start = (StartFragment) AppStartTest.screenAfterSplash(launched);
        FragmentActivity activity = launched[0];
        AppStartTest.findText(start.requireView(), "Continue as guest").performClick();
        TermsPolicyDialog terms = AppStartTest.awaitScreen(activity, TermsPolicyDialog.class);
        StartTermsPolicyBinding consent = DataBindingUtil.getBinding(terms.requireView());
        StubServer.settle(300);
        assertFalse(consent.vendorLogin.isEnabled());
        // The harmless mistake: only the terms box is ticked.
        consent.termsChecked.performClick();
        StubServer.settle(300);
        assertFalse(consent.vendorLogin.isEnabled());
        consent.privacyChecked.performClick();
        StubServer.settle(300);
        assertTrue(consent.vendorLogin.isEnabled());
        UserTap.tap(consent.vendorLogin);
        AppStartTest.awaitScreen(activity, AccountRegistrationFragment.class);
        assertFalse(PreferencesStore.INSTANCE.getSession().getSessionId().isEmpty());

        PermissionsFragment permissions = OnboardingSteps.toPermissions(activity);
        PermissionsBinding allow = DataBindingUtil.getBinding(permissions.requireView());
        allow.cameraCheck.performClick();
        OnboardingSteps.allowAsked(activity);
        allow.microphoneCheck.performClick();
        OnboardingSteps.allowAsked(activity);
        StubServer.settleUntil(() -> PreferencesStore.INSTANCE.getWelcomeRewardBonus() > 0, 10000);
        AddInterestsFragment interests = OnboardingSteps.toInterests(activity, permissions);
        OnboardingSteps.row(interests, 0).performClick();
        AppStartTest.findText(interests.requireView(), "Save").performClick();

        WelcomeRewardFragment reward = AppStartTest.awaitScreen(activity, WelcomeRewardFragment.class);
        WelcomeRewardBindingImpl binding = DataBindingUtil.getBinding(reward.requireView());
        StubServer.settle(200);
        assertEquals("Your balance: 100 coins", binding.balanceText.getText().toString());
        AppStartTest.findText(reward.requireView(), "Claim").performClick();

        MainFragment main = AppStartTest.awaitScreen(activity, MainFragment.class);
        assertEquals(0, PreferencesStore.INSTANCE.getWelcomeRewardBonus());
        StubServer.settle(500);
        assertEquals(3, AppStartTest.find(main.requireView(), ViewPager2.class).getAdapter().getItemCount());
    }
}
