package com.dravanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.databinding.PersonalInfoBinding;
import app.dialog.ThanksPersonalInfoDialog;
import app.ui.fragments.HelpAndFeedbackFragment;
import app.ui.fragments.MyPersonalInformationFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Personal information: my personal information from help. With a first name that NameValidator refuses
 * (the mistake) submit stays off; with valid fields (email and phone pass the same name rule, whose
 * first non-letter must be a space or '-') and the privacy box ticked, submit shows the thanks
 * dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PersonalInformationTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void invalidNameKeepsSubmitOffValidFormIsSent() throws Exception {
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        HelpAndFeedbackFragment help = ProfileSteps.openHelp(launched);
        ProfileSteps.clickRow(help, launched[0].getString(R.string.help_and_feedback_personal_information));
        PersonalInfoBinding form = ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], MyPersonalInformationFragment.class));

        form.mboundView2.setText("M1ra");
        form.mboundView3.setText("Nova");
        form.mboundView4.setText("mira-nova@example.com");
        form.mboundView5.setText("Mobile 0170 1234");
        form.mboundView6.setText("12 Main-Street");
        form.mboundView9.performClick();
        StubServer.settle(200);
        assertFalse(form.mboundView10.isEnabled());

        form.mboundView2.setText("Mira");
        StubServer.settle(200);
        assertTrue(form.mboundView10.isEnabled());
        form.mboundView10.performClick();
        ProfileSteps.awaitShown(launched[0], ThanksPersonalInfoDialog.class);
    }
}
