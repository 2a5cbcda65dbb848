/*
 * Logs out from the help and feedback screen and then checks both the screen and the stored state.
 * The start screen must appear with a confirm dialog carrying the logout-success title. The stored
 * session id must be empty, and the stored logout flag must be set.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.HelpAndFeedbackBinding2;
import app.databinding.LogOutDialogBinding2;
import app.dialog.ConfirmDialogFragment;
import app.dialog.LogOutDialogFragment;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.StartFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Log out: log out from help and feedback; the stored session is cleared and the start
 * screen shows the logged-out dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class LogOutTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void logOutShowsStartScreenWithItsDialog() throws Exception {
        // A known user is set up first, so there is a session to clear.
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);
        ((HelpAndFeedbackBinding2) ProfileSteps.binding(help)).titleText.performClick();
        LogOutDialogFragment dialog = ProfileSteps.awaitShown(launched[0], LogOutDialogFragment.class);
        ((LogOutDialogBinding2) ProfileSteps.binding(dialog)).confirmButton.performClick();

        // Waits for the start screen before looking for the dialog, which shows over it.
        AppStartTest.awaitScreen(launched[0], StartFragment.class);
        ConfirmDialogFragment done = ProfileSteps.awaitShown(launched[0], ConfirmDialogFragment.class);
        assertNotNull(AppStartTest.findText(done.requireView(), launched[0].getString(R.string.log_out_successful_title)));
        // After logout the session id is the empty string, not null.
        assertEquals("", PreferencesStore.INSTANCE.getSession().getSessionId());
        assertTrue(PreferencesStore.INSTANCE.getLogout());
    }
}
