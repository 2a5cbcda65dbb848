/*
 * Registers the device on the stub server without profile data and launches the app, which stops
 * on the account registration screen after the splash. The test then picks the male card, chooses
 * an age from the picker's list and taps register, then checks that the filter screen opens and
 * that the server profile holds the chosen values. The picker helper scans the activity's
 * fragments for a shown SelectItemDialog and is polled until that dialog has a view.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AccountRegistrationBindingImpl;
import app.dialog.SelectItemDialog;
import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.FiltersFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Gender and age: a signed-in account without gender and age picks them (the age picker offers 18
 * to 90), saves them through updateProfile, and the onboarding goes on to the filter screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class RegistrationTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void pickMaleAndAgeThenSaveGoesOnToFilters() throws Exception {
        // Unlike ProfileSteps.knownUser, no PATCH sets age or gender here, which is why the screen
        // after the splash can be cast to the registration fragment below.
        SecondClient device = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        FragmentActivity[] launched = new FragmentActivity[1];
        AccountRegistrationFragment registration = (AccountRegistrationFragment) AppStartTest.screenAfterSplash(launched);
        AccountRegistrationBindingImpl binding = DataBindingUtil.getBinding(registration.requireView());

        binding.maleCard.performClick();
        binding.ageContainer.performClick();
        StubServer.settleUntil(() -> picker(launched[0]) != null, 5000);
        View pickerView = picker(launched[0]).requireView();
        RecyclerView ages = AppStartTest.find(pickerView, RecyclerView.class);
        // The range is inclusive at both ends, so there are 90 - 18 + 1 = 73 rows.
        assertEquals(90 - 18 + 1, ages.getAdapter().getItemCount());
        ((View) AppStartTest.findText(ages, "20").getParent()).performClick();
        AppStartTest.findText(pickerView, "OK").performClick();
        StubServer.settle(300);
        // startsWith is used because the age label may carry more text after the number itself.
        assertTrue(binding.ageText.getText().toString().startsWith("20"));

        UserTap.tap(binding.registerButton);
        AppStartTest.awaitScreen(launched[0], FiltersFragment.class);
        JSONObject profile = device.call("GET", "profile", null);
        // getString turns the stored age into text, so the check holds whether the server keeps it
        // as a number or as a string.
        assertEquals("20", profile.getString("age"));
        assertEquals("male", profile.getString("gender"));
    }

    /**
     * Returns null until a SelectItemDialog has a view, which lets settleUntil poll it; the first
     * match in the fragment manager's list wins.
     */
    private static SelectItemDialog picker(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectItemDialog && fragment.getView() != null) return (SelectItemDialog) fragment;
        }
        return null;
    }
}
