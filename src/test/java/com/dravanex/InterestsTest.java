/*
 * Checks the interests screen during onboarding. Camera and audio permissions are granted before
 * launch, and the welcome reward bonus of 100 must be stored before the interests screen is
 * reached. Five rows are tapped, but only the first four may become picked. After Save, the reward
 * screen must show, and the server profile must hold exactly those four interest ids in row order.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.ui.fragments.AddInterestsFragment;
import app.ui.fragments.PermissionsFragment;
import app.ui.fragments.WelcomeRewardFragment;

import org.json.JSONArray;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Interests: on the interests screen the user picks four interests, a fifth cannot be
 * picked (the mistake), and saving stores the four through updateProfile; the new account's
 * welcome reward (socket WelcomeRewardAccrued) then shows the reward screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class InterestsTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void pickFourTheFifthIsRefusedThenSaveShowsTheReward() throws Exception {
        // Both permissions are granted before launch, so the permissions step can be passed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FragmentActivity[] launched = new FragmentActivity[1];
        PermissionsFragment permissions = OnboardingSteps.launchToPermissions(launched);
        FragmentActivity activity = launched[0];
        // The bonus must reach 100 within 10000 ms before the test goes on to the interests
        // screen.
        assertTrue(StubServer.settleUntil(() -> PreferencesStore.INSTANCE.getWelcomeRewardBonus() == 100, 10000));
        AddInterestsFragment interests = OnboardingSteps.toInterests(activity, permissions);

        // Rows 0 to 4 are tapped in order, so row 4 is the fifth pick.
        for (int i = 0; i < 5; i++) OnboardingSteps.row(interests, i).performClick();
        // The 200 ms settle lets the taps apply before the picked states are read.
        StubServer.settle(200);
        for (int i = 0; i < 4; i++) assertTrue("interest " + i, OnboardingSteps.picked(OnboardingSteps.row(interests, i)));
        View fifth = OnboardingSteps.row(interests, 4);
        // The fifth row must stay unpicked, because only four may be chosen.
        assertFalse(OnboardingSteps.picked(fifth));

        JSONArray picked = new JSONArray();
        // The expected ids are collected in row order 0 to 3.
        for (int i = 0; i < 4; i++) picked.put(OnboardingSteps.interestId(interests, i));
        AppStartTest.findText(interests.requireView(), "Save").performClick();
        AppStartTest.awaitScreen(activity, WelcomeRewardFragment.class);
        // Comparing the JSON strings also checks the order of the interests.
        assertEquals(picked.toString(), OnboardingSteps.account.call("GET", "profile", null).getJSONArray("interests").toString());
    }
}
