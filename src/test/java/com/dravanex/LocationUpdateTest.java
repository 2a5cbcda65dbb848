/*
 * Grants fine location and seeds a last known GPS fix in the shadow LocationManager. It then walks
 * from the main screen to the filters and picks the filter row at position 1. The test passes once
 * the stub server's stored location for the user carries the seeded latitude and longitude. The
 * result is read back from the server through the REST client, not from the app's own state.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.databinding.FiltersBindingImpl;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.FiltersFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.ShadowFusedLocationProviderClient;
import testsupport.ShadowMediaDrm;

/**
 * Location: with the location permission granted, the first location picked in the filters
 * sends the device's location to the server (updateLocation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMediaDrm.class, ShadowFusedLocationProviderClient.class})
public class LocationUpdateTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void grantedLocationReachesTheServer() throws Exception {
        SecondClient me = CallJobs.knownDevice();
        // Granted before launch, so any permission check the app makes already finds it held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.405);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The fix is seeded as the provider's last known location; the class config also swaps in
        // a shadow fused location client.
        Shadows.shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        FragmentActivity[] activity = new FragmentActivity[1];
        ProfileSteps.launchToMain(activity);
        CameraFragment camera = JobScreens.await(activity[0], CameraFragment.class);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).primaryText.performClick();
        FiltersBindingImpl filters = ProfileSteps.binding(AppStartTest.awaitScreen(activity[0], FiltersFragment.class));
        // The row at position 1 may not be bound yet right after the filters appear, so the test
        // waits for its view holder before clicking it.
        StubServer.settleUntil(() -> filters.filterList.findViewHolderForAdapterPosition(1) != null, 5000);
        filters.filterList.findViewHolderForAdapterPosition(1).itemView.performClick();

        // If no location reaches the server within five seconds, the getDouble below fails with a
        // JSON error instead.
        StubServer.settleUntil(() -> stored(me).has("lat"), 5000);
        JSONObject stored = stored(me);
        // A delta of 1e-9 means the values must come back essentially unchanged.
        assertEquals(52.52, stored.getDouble("lat"), 1e-9);
        assertEquals(13.405, stored.getDouble("lon"), 1e-9);
    }

    // Wraps checked exceptions in AssertionError so the call can run inside the settleUntil
    // lambda.
    private static JSONObject stored(SecondClient me) {
        try {
            return me.call("GET", "profile/location", null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
