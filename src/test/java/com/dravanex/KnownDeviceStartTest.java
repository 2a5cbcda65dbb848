/*
 * Checks that a device the stub server already knows, with age and gender on its profile, starts
 * on the main screen rather than on any other screen, and that this screen's pager holds three
 * pages. The profile is completed through the REST client before the app launches, so the app's
 * first look at the account already finds a complete profile.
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
public class KnownDeviceStartTest {
    /**
     * Shared by the one test in the class; as a ClassRule it wraps the whole class run.
     */
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void knownDeviceWithAgeAndGenderReachesMainScreenWithThreeTabs() throws Exception {
        // Registers under the id the app itself reports, so the app's own start finds this
        // account.
        SecondClient device = SecondClient.register(DeviceInfo.INSTANCE.deviceId());
        device.call("PATCH", "profile", new JSONObject().put("age", 30).put("gender", "female"));
        FragmentActivity[] activity = new FragmentActivity[1];
        Fragment shown = AppStartTest.screenAfterSplash(activity);
        // The failure message is the fragment that did show, so a wrong screen names itself.
        assertTrue(String.valueOf(shown), shown instanceof MainFragment);
        // Lets the main screen settle before its pager is inspected.
        StubServer.settle(500);
        // find takes the first ViewPager2 under the main screen's view.
        assertEquals(3, AppStartTest.find(shown.requireView(), ViewPager2.class).getAdapter().getItemCount());
    }

}
