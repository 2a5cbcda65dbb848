package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.StartTermsPolicyBinding;
import app.dialog.TermsPolicyDialog;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.StartFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Issue 13, jobs 2 and 3: from the start screen, "continue as guest" opens the terms dialog, whose
 * continue button waits for both the terms and the privacy box; continuing registers the device
 * with stubs/server and leads a new account to gender and age.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class GuestSignInTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void guestAcceptsTermsAndPrivacyThenRegistersAndReachesGenderAndAge() {
        FragmentActivity[] launched = new FragmentActivity[1];
        StartFragment start = (StartFragment) AppStartTest.screenAfterSplash(launched);
        FragmentActivity activity = launched[0];

        AppStartTest.findText(start.requireView(), "Continue as guest").performClick();
        TermsPolicyDialog terms = AppStartTest.awaitScreen(activity, TermsPolicyDialog.class);
        StartTermsPolicyBinding binding = DataBindingUtil.getBinding(terms.requireView());
        StubServer.settle(300);
        assertFalse(binding.vendorLogin.isEnabled());

        // The harmless mistake: only the terms box is ticked.
        binding.termsChecked.performClick();
        StubServer.settle(300);
        assertFalse(binding.vendorLogin.isEnabled());

        binding.privacyChecked.performClick();
        StubServer.settle(300);
        assertTrue(binding.vendorLogin.isEnabled());

        UserTap.tap(binding.vendorLogin);
        AppStartTest.awaitScreen(activity, AccountRegistrationFragment.class);
        assertFalse(PreferencesStore.INSTANCE.getSession().getSessionId().isEmpty());
    }
}
