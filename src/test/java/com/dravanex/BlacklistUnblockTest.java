/*
 * Drives the app under Robolectric against the stub server through an unblock from the blacklist.
 * The server is given a user who has already blocked another user, Boris. The test opens Settings,
 * then the blacklist, taps Boris and confirms in the unblock dialog. It then checks both sides:
 * the server's block list for that user is empty, and the name has left the blacklist view.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.FragmentActivity;

import app.databinding.UnblockMemberBinding;
import app.ui.fragments.BlacklistFragment;
import app.ui.fragments.SettingsFragment;
import app.ui.fragments.UnblockMemberDialog;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** Blacklist: the blacklist (settings) lists a blocked user; tapping and confirming unblocks it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class BlacklistUnblockTest {
    /**
     * One stub server serves every test in the class; as a JUnit class rule it is set up before
     * the first test and torn down after the last.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void unblockFromBlacklist() throws Exception {
        SecondClient me = ProfileSteps.knownUser("Mira");
        SecondClient other = SecondClient.register("blocked-device");
        // The blocked user gets a screen name so that its blacklist row can be found by the text
        // Boris.
        other.call("PATCH", "profile", new JSONObject().put("age", 31).put("gender", "male").put("screenName", "Boris"));
        me.call("POST", "blocks", new JSONObject().put("userId", other.profile.getString("userId")).put("type", "block"));

        // The settings helper fills this one-element slot with the activity it launches, so later
        // steps can read strings and find screens and dialogs in it.
        FragmentActivity[] launched = new FragmentActivity[1];
        SettingsFragment settings = ProfileSteps.openSettings(launched);
        ProfileSteps.clickRow(settings, launched[0].getString(R.string.settings_blacklist));
        BlacklistFragment blacklist = AppStartTest.awaitScreen(launched[0], BlacklistFragment.class);
        ProfileSteps.clickRow(blacklist, "Boris");

        UnblockMemberDialog dialog = ProfileSteps.awaitShown(launched[0], UnblockMemberDialog.class);
        UserTap.tap(((UnblockMemberBinding) ProfileSteps.binding(dialog)).unblockButton);

        // The unblock request and the list refresh finish after the tap, so the test waits up to
        // 5000 ms for the row to go before checking the server and the view separately.
        StubServer.settleUntil(() -> AppStartTest.findText(blacklist.requireView(), "Boris") == null, 5000);
        assertEquals(0, me.call("GET", "blocks", null).getJSONArray("blockedUserList").length());
        assertNull(AppStartTest.findText(blacklist.requireView(), "Boris"));
    }
}
