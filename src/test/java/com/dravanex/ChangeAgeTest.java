/*
 * Opens the edit-profile screen by broadcasting SHOW_SCREEN with its key rather than by navigating
 * to it. The age row is found through its current text, and a new age is picked in the
 * SelectItemDialog list and confirmed with OK. The change is checked both in the row's text and in
 * the profile the stub server returns.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EditProfileBinding2;
import app.dialog.SelectItemDialog;
import app.ui.fragments.EditProfileFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Change age: change the age on the edit-profile screen (opened by the app's SHOW_SCREEN
 * edit_profile action). The age row opens the picker (18 to 90); the picked age is saved through
 * updateProfile and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class ChangeAgeTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void pickedAgeIsSavedAndShown() throws Exception {
        SecondClient device = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        launched[0].sendBroadcast(new Intent("SHOW_SCREEN").putExtra("screen_key", "edit_profile"));
        EditProfileFragment screen = AppStartTest.awaitScreen(launched[0], EditProfileFragment.class);
        EditProfileBinding2 binding = ProfileSteps.binding(screen);
        // The row is the parent of its "30 years" text, so finding it also shows the screen starts
        // at age 30; the assert after it pins that parent to the first section's root.
        View ageRow = (View) JobScreens.awaitText(launched[0], binding.getRoot(), "30 years").getParent();
        assertEquals(binding.firstSection.getRoot(), ageRow);

        UserTap.tap(ageRow);
        StubServer.settleUntil(() -> ProfileSteps.shown(launched[0], SelectItemDialog.class) != null, 5000);
        View picker = ProfileSteps.shown(launched[0], SelectItemDialog.class).requireView();
        RecyclerView ages = AppStartTest.find(picker, RecyclerView.class);
        // One entry for each age from 18 to 90 inclusive: 90 - 18 + 1 = 73 items.
        assertEquals(90 - 18 + 1, ages.getAdapter().getItemCount());
        ((View) AppStartTest.findText(ages, "31").getParent()).performClick();
        AppStartTest.findText(picker, "OK").performClick();

        JobScreens.awaitText(launched[0], binding.getRoot(), "31 years");
        // Read with getString, so the stored age is compared as the text "31".
        assertEquals("31", device.call("GET", "profile", null).getString("age"));
    }
}
