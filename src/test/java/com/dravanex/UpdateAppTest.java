package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.UpdateAppBinding2;
import app.dialog.UpdateAppDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * App update: when a newer build of the app is out (another client on build 7 has asked for
 * init), the app's init answers updateAvailable; the app queues the update dialog, whose button
 * opens the store listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class UpdateAppTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    /** Runs before the app starts (and sends its own init as build 6). */
    @BeforeClass
    public static void newerBuildIsOut() throws Exception {
        Request init = new Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/api/v2/init")
                .header("User-Agent", "com.dravanex/7").build();
        new OkHttpClient().newCall(init).execute().close();
    }

    @Test
    public void olderBuildIsAskedToUpdateAndOpensTheStore() {
        FragmentActivity[] launched = new FragmentActivity[1];
        AppStartTest.screenAfterSplash(launched);
        UpdateAppBinding2 dialog = ProfileSteps.binding(ProfileSteps.awaitShown(launched[0], UpdateAppDialog.class));
        assertEquals(launched[0].getString(R.string.update_app_button), dialog.updateButton.getText().toString());
        dialog.updateButton.performClick();

        Intent store = Shadows.shadowOf(launched[0]).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + launched[0].getPackageName(), store.getDataString());
    }
}
