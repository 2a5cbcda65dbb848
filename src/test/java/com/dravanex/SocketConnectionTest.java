package com.dravanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.HelpAndFeedbackBinding2;
import app.databinding.LogOutDialogBinding2;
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
 * Socket: with the network up and the activity started, the app opens its socket with the
 * fresh session (the server counts the user online); logging out (NO_SESSION) closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class SocketConnectionTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void socketOpensWithSessionAndClosesOnLogOut() throws Exception {
        SecondClient me = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);
        StubServer.settleUntil(() -> online(me), 10000);
        assertTrue(online(me));

        ((HelpAndFeedbackBinding2) ProfileSteps.binding(help)).titleText.performClick();
        LogOutDialogFragment dialog = ProfileSteps.awaitShown(launched[0], LogOutDialogFragment.class);
        ((LogOutDialogBinding2) ProfileSteps.binding(dialog)).confirmButton.performClick();
        AppStartTest.awaitScreen(launched[0], StartFragment.class);
        StubServer.settleUntil(() -> !online(me), 10000);
        assertFalse(online(me));
    }

    /** Whether the server holds an open socket of the user (its own profile's isOnline). */
    private static boolean online(SecondClient user) {
        try {
            return user.call("GET", "profile", null).getBoolean("isOnline");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
