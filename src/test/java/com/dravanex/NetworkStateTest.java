/*
 * Drives the app through a lost and a regained connection. It does so by swapping the capabilities
 * of the active network in the shadow ConnectivityManager and then calling each registered
 * connectivity receiver directly. While offline, the test expects the connection-lost bar and a
 * no-internet toast once the messenger tries to load. After Wi-Fi returns, it expects the restored
 * bar and Anna's seeded message in the talk list.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.databinding.MessengerBinding2;
import app.ui.fragments.MessengerFragment;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import testsupport.ShadowMediaDrm;

/**
 * Network state: losing the network shows the connection-lost bar and a request toasts no
 * internet (and waits); getting the network back shows connection restored and the request runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class NetworkStateTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void lostAndRestoredConnection() throws Exception {
        SecondClient me = JobScreens.registerAppUser();
        // Seeds a message so the messenger has something to show once the network is back.
        JobScreens.otherUser("Anna").call("POST", "talks/" + me.profile.getString("userId") + "/messages", new JSONObject().put("text", "Hello there"));
        FragmentActivity[] launched = new FragmentActivity[1];
        ProfileSteps.launchToMain(launched);
        FragmentActivity activity = launched[0];
        // The bar is looked up once; its text is checked after each change.
        View bar = activity.findViewById(R.id.containerSnackbar);

        // A fresh capabilities instance has no transport at all, which stands for no network here.
        networkChanges(activity, ShadowNetworkCapabilities.newInstance());
        JobScreens.awaitText(activity, bar, activity.getString(R.string.snack_bar_connection_lost_title));
        activity.findViewById(R.id.menuMessenger).performClick();
        MessengerBinding2 messenger = DataBindingUtil.getBinding(JobScreens.await(activity, MessengerFragment.class).requireView());
        // The toast comes from the messenger's load attempt, so the test polls for it rather than
        // reading it at once.
        StubServer.settleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        // Adding the Wi-Fi transport is what makes the network count as connected again.
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        networkChanges(activity, wifi);
        // Checked without waiting, because networkChanges calls the receivers synchronously; on
        // failure the message dumps the window.
        assertNotNull(JobScreens.dump(activity), JobScreens.shownText(bar, activity.getString(R.string.snack_bar_connection_restored_title)));
        // The talk list's load, stopped while offline, must now run and show the seeded message.
        JobScreens.awaitText(activity, messenger.mMessageList, "Hello there");
    }

    /** The active network gets capabilities, and the receivers the app registered hear of it. */
    private static void networkChanges(Context context, NetworkCapabilities capabilities) {
        // Must run after launch, since only receivers the app has registered by then hear the
        // change.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network active = manager.getActiveNetwork();
        // Capabilities are set before the broadcast, so a receiver that reads them sees the new
        // state.
        Shadows.shadowOf(manager).setNetworkCapabilities(active, capabilities);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        for (BroadcastReceiver receiver : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(intent)) {
            // Calls onReceive directly instead of sending a broadcast, which delivers the change
            // to each matching receiver at once and on this thread.
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
        }
    }
}
