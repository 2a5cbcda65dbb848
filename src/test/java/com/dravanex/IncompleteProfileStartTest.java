/*
 * Checks where the app starts for a device the server already knows but whose profile has no age
 * or gender: it must land on AccountRegistrationFragment.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.notifications.swipe.DeviceInfo;
import app.ui.fragments.AccountRegistrationFragment;
import app.ui.fragments.MainFragment;
import app.ui.fragments.SplashFragment;
import app.ui.fragments.StartFragment;

import com.dravanex.view.activities.MainActivity;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/** The app's start for a device that stubs/server already knows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class IncompleteProfileStartTest {
    /**
     * One stub server for the whole class.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void knownDeviceWithoutAgeAndGenderGoesToRegistration() throws Exception {
        // The app's own device id is registered, but age and gender are never set, so the profile
        // is known but incomplete.
        SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        // Null is passed because this test does not need the activity.
        Fragment shown = AppStartTest.screenAfterSplash(null);
        // The failure message is the fragment that was actually shown.
        assertTrue(String.valueOf(shown), shown instanceof AccountRegistrationFragment);
    }
}
