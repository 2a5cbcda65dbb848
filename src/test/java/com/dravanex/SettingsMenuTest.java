/*
 * Opens settings as a known user and visits three rows in turn: the blacklist, payment history and
 * help. Each row is found by its label from the app's string resources. After each back press, the
 * settings fragment is awaited again and the variable is reassigned, so the next click goes to the
 * screen actually shown.
 */
package com.dravanex;

import androidx.fragment.app.FragmentActivity;

import app.ui.fragments.BlacklistFragment;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.PaymentHistoryFragment;
import app.ui.fragments.SettingsFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Settings menu: the settings menu (from the profile tab) opens the blacklist, payment history and help. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SettingsMenuTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void settingsMenuOpensItsThreeScreens() throws Exception {
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        SettingsFragment settings = ProfileSteps.openSettings(launched);
        ProfileSteps.clickRow(settings, launched[0].getString(R.string.settings_blacklist));
        AppStartTest.awaitScreen(launched[0], BlacklistFragment.class);
        // Back goes through the activity's dispatcher, as the system back button does, and the
        // awaits after it require that this returns to settings.
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        settings = AppStartTest.awaitScreen(launched[0], SettingsFragment.class);
        ProfileSteps.clickRow(settings, launched[0].getString(R.string.settings_payment_history));
        AppStartTest.awaitScreen(launched[0], PaymentHistoryFragment.class);
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        settings = AppStartTest.awaitScreen(launched[0], SettingsFragment.class);
        ProfileSteps.clickRow(settings, launched[0].getString(R.string.settings_help_and_feedback));
        AppStartTest.awaitScreen(launched[0], HelpAndFeedbackFragment.class);
    }
}
