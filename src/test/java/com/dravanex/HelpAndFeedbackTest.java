/*
 * Checks help and feedback in order: contact-us must start a mailto intent, and the terms and
 * privacy rows must open StaticPageFragment with text from the stub server. Each page is left with
 * back, and the help fragment is awaited again before the next row is tapped. Last, the server is
 * stopped and the terms row is opened again. The page must hide its loading view and show no text.
 */
package com.dravanex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.StaticPageBinding2;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.StaticPageFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Support and static pages: help and feedback writes to support (a mailto intent to the support
 * address) and opens the terms and the privacy policy, which load from stubs/server and show as
 * text; a load that fails ends the page's loading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class HelpAndFeedbackTest {
    /**
     * This rule's server is also stopped directly in the test itself.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void contactSupportAndReadTermsAndPrivacy() throws Exception {
        // Sets up the user Mira before the app launches.
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);

        // Rows are found by their label strings, read from the activity's resources.
        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_contactus));
        Intent mail = Shadows.shadowOf(launched[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is just the mailto scheme; the recipient travels in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        // Exactly one recipient is expected: the contact_us_dravanex string.
        assertArrayEquals(new String[] {launched[0].getString(R.string.contact_us_dravanex)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_terms));
        assertPageShows(launched[0], "Terms of use", "Be kind.");
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        // The help fragment is fetched again after back instead of reusing the earlier reference.
        help = AppStartTest.awaitScreen(launched[0], HelpAndFeedbackFragment.class);
        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_policy));
        assertPageShows(launched[0], "Privacy policy", "We keep your profile");

        // With the server gone the load fails: the page stops loading and shows no text.
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        help = AppStartTest.awaitScreen(launched[0], HelpAndFeedbackFragment.class);
        // Calling the rule's after() ends the server in the middle of the test, so the next load
        // cannot succeed.
        SERVER.after();
        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_terms));
        StaticPageBinding2 failed = ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], StaticPageFragment.class));
        // The loading view going GONE marks the end of the failed load.
        StubServer.settleUntil(() -> failed.loadingContainer.getVisibility() == View.GONE, 5000);
        assertEquals(View.GONE, failed.loadingContainer.getVisibility());
        // An empty body shows that no older page text remained after the failure.
        assertEquals("", failed.body.getText().toString());
    }

    /**
     * Waits up to 5000 ms for the page body to contain text, then checks the title in mboundView2
     * and the body again, printing the body if the check fails.
     */
    private static void assertPageShows(FragmentActivity activity, String title, String text) {
        StaticPageBinding2 page = ProfileSteps.binding(AppStartTest.awaitScreen(activity, StaticPageFragment.class));
        StubServer.settleUntil(() -> page.body.getText().toString().contains(text), 5000);
        assertEquals(title, page.mboundView2.getText().toString());
        assertTrue(page.body.getText().toString(), page.body.getText().toString().contains(text));
    }
}
