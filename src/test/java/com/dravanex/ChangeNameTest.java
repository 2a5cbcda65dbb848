/*
 * Opens the change-name screen through a SHOW_SCREEN broadcast and waits for the current name to
 * load into the input. Each save is then made by tapping the name label. A name of only spaces
 * must make the error container visible, while the server profile keeps Mira. A real name must
 * show the success dialog, reach the server and end on the main screen.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ChangeNameBinding;
import app.dialog.ConfirmDialogFragment;
import app.ui.fragments.ChangeNameFragment;
import app.ui.fragments.MainFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Change name: the change-name screen (opened by the app's SHOW_SCREEN change_name action)
 * first gets a blank name, which the server refuses (the field shows its error), then a new name,
 * which is saved; the success dialog shows and the app goes back to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChangeNameTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void blankNameIsRefusedThenNewNameIsSaved() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        launched[0].sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", "change_name"));
        ChangeNameFragment screen = AppStartTest.awaitScreen(launched[0], ChangeNameFragment.class);
        ChangeNameBinding binding = ProfileSteps.binding(screen);
        // The field is filled some time after the screen opens, so the test waits for it;
        // contentEquals compares the Editable's characters directly.
        StubServer.settleUntil(() -> "Mira".contentEquals(binding.nameInput.getText()), 5000);
        assertEquals("Mira", binding.nameInput.getText().toString());
        // The error container starts hidden, so a visible one later can only come from the blank
        // save.
        assertEquals(View.GONE, binding.errorContainer.getVisibility());

        binding.nameInput.setText("   ");
        binding.nameLabel.performClick();
        StubServer.settleUntil(() -> binding.errorContainer.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.VISIBLE, binding.errorContainer.getVisibility());
        // The refused save must leave the name stored on the server as it was.
        assertEquals("Mira", device.call("GET", "profile", null).getString("screenName"));

        binding.nameInput.setText("Mira Nova");
        binding.nameLabel.performClick();
        ConfirmDialogFragment dialog = ProfileSteps.awaitShown(launched[0], ConfirmDialogFragment.class);
        // The header text is looked up from resources, so the check follows whatever the app's
        // string holds.
        assertNotNull(AppStartTest.findText(dialog.requireView(), launched[0].getString(R.string.success_screen_name_dialog_header)));
        assertEquals("Mira Nova", device.call("GET", "profile", null).getString("screenName"));
        assertTrue(AppStartTest.awaitScreen(launched[0], MainFragment.class) != null);
    }
}
