package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.chat.PreferencesStore;
import app.databinding.WelcomeRewardBindingImpl;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.WelcomeRewardFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Issue 13, job 8: after the interests, the new account's welcome reward screen shows the
 * accrued coins; claiming it clears the bonus and opens the main screen with its camera,
 * messenger and profile tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class WelcomeRewardTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void claimTheRewardClearsTheBonusAndOpensMain() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FragmentActivity activity = OnboardingSteps.launchNewAccountWithProfile();
        StubServer.settleUntil(() -> PreferencesStore.INSTANCE.getWelcomeRewardBonus() > 0, 10000);
        AddInterestsFragment interests = OnboardingSteps.toInterests(activity);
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
