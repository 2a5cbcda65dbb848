/*
 * Opens the change-interests screen through a SHOW_SCREEN broadcast and taps five interest rows,
 * with a short pause after each. Tapping the title then saves, and the test waits for the main
 * screen. The server's saved list holds only four ids, so one of the five taps does not add to the
 * selection.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChangeInterestsBinding;
import app.ui.fragments.ChangeInterestsFragment;
import app.ui.fragments.MainFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Change interests: change interests (opened by the app's SHOW_SCREEN change_interest action). Of
 * five tapped, four are kept; save stores them through updateProfile and goes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChangeInterestsTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void fourOfFiveTappedInterestsAreSaved() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        launched[0].sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", "change_interest"));
        ChangeInterestsFragment screen = AppStartTest.awaitScreen(launched[0], ChangeInterestsFragment.class);
        for (String interest : new String[] {"Music", "Sports", "Travel", "Movies", "Games"}) {
            ProfileSteps.clickRow(screen, interest);
            // The short settle lets each tap's selection apply before the next row is tapped.
            StubServer.settle(100);
        }
        UserTap.tap(((ChangeInterestsBinding) ProfileSteps.binding(screen)).titleText);
        AppStartTest.awaitScreen(launched[0], MainFragment.class);
        // The JSON array's string form must match exactly, so both the ids and their order count.
        assertEquals("[1,2,3,4]", device.call("GET", "profile", null).getJSONArray("interests").toString());
    }
}
