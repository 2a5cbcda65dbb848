/*
 * Drives the help screen's rate-us row twice against the stub server, once with a high rating and
 * once with a low one, and checks after each which dialogs are shown. The rate helper reuses the
 * same help fragment for both rounds, so the second round starts from the screen left behind once
 * the first rating dialog has closed.
 */
package com.dravanex;

import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.databinding.RateUsBinding2;
import app.dialog.RateUsDialog;
import app.dialog.ThanksFeedbackDialog;
import app.ui.fragments.HelpAndFeedbackFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Rate us: rate us from help. Five stars ask Play Core for the in-app review (no Play Store
 * here, so nothing more shows); two stars show the thanks-for-feedback dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class RateUsTest {
    /**
     * As a JUnit class rule, the stub server wraps every test in this class rather than each test
     * method.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void highRatingAsksForReviewLowRatingThanks() throws Exception {
        // The device gets age, gender and a screen name on the server, so the launch can reach the
        // main screen that openHelp navigates from.
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);

        rate(launched[0], help, 5);
        // The rating dialog must first disappear; the extra one-second settle gives a late thanks
        // dialog time to show before both nulls are asserted.
        StubServer.settleUntil(() -> ProfileSteps.shown(launched[0], RateUsDialog.class) == null, 5000);
        StubServer.settle(1000);
        assertNull(ProfileSteps.shown(launched[0], RateUsDialog.class));
        assertNull(ProfileSteps.shown(launched[0], ThanksFeedbackDialog.class));

        rate(launched[0], help, 2);
        ProfileSteps.awaitShown(launched[0], ThanksFeedbackDialog.class);
    }

    /**
     * Opens the rating dialog from the help row each time. The rating bar's children are taken as
     * one view per star, so stars counts from 1: five taps child index 4, two taps index 1.
     */
    private static void rate(FragmentActivity activity, HelpAndFeedbackFragment help, int stars) {
        ProfileSteps.clickRow(help, activity.getString(R.string.help_and_feedback_rate_us));
        RateUsBinding2 dialog = ProfileSteps.binding(ProfileSteps.awaitShown(activity, RateUsDialog.class));
        UserTap.tap(((ViewGroup) dialog.ratingBar).getChildAt(stars - 1));
        UserTap.tap(dialog.submitText);
    }
}
