/*
 * Empties the balance by sending gift 4 to a newly registered user, opens the filters from the
 * camera tab, ticks the second location row and taps apply. A coins dialog must appear, the stored
 * filter cost must stay 0, and the content container must still show FiltersFragment.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.CameraScreenBinding;
import app.databinding.FilterItemBindingImpl;
import app.databinding.FiltersBindingImpl;
import app.dialog.CoinsDialog;
import app.ui.fragments.CameraFragment;
import app.ui.fragments.FiltersFragment;

import java.util.UUID;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Filters (the mistake) and the coins dialog: filters costing more than the balance store nothing
 * and open the coins dialog, which shows the coins needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class FiltersOverBalanceTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void filtersOverTheBalanceOpenTheCoinsDialog() throws Exception {
        SecondClient me = CallJobs.knownDevice();
        // A new user, registered with a random id string, serves only as the receiver of the gift.
        SecondClient friend = SecondClient.register(UUID.randomUUID().toString());
        // The welcome coins go on a gift (Diamond, 100): the balance is 0.
        assertEquals(0, me.call("POST", "talks/" + friend.profile.getString("userId") + "/gifts", new JSONObject().put("giftId", 4)).getInt("balance"));
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).primaryText.performClick();
        FiltersFragment filters = AppStartTest.awaitScreen(activity[0], FiltersFragment.class);
        FiltersBindingImpl screen = ProfileSteps.binding(filters);
        // findViewHolderForAdapterPosition returns null until row 1 is laid out, so the test waits
        // before tapping it.
        StubServer.settleUntil(() -> screen.filterList.findViewHolderForAdapterPosition(1) != null, 5000);
        // A user taps Europe's radio, which covers most of its row.
        UserTap.tap(((FilterItemBindingImpl) DataBindingUtil.getBinding(screen.filterList.findViewHolderForAdapterPosition(1).itemView)).checkBox);
        // A short settle lets the selection update the cost before apply is tapped.
        StubServer.settle(200);
        screen.applyButton.performClick();
        StubServer.settleUntil(() -> CallJobs.coinsDialog(activity[0]) != null, 5000);
        CoinsDialog dialog = CallJobs.coinsDialog(activity[0]);
        assertNotNull("no coins dialog", dialog);
        // The extra settle gives a late store time to happen before the cost is checked.
        StubServer.settle(500);
        // A cost of 0 means nothing was stored for the next search.
        assertEquals(0, PreferencesStore.INSTANCE.getFiltersCost());
        assertTrue(activity[0].getSupportFragmentManager().findFragmentById(R.id.content) instanceof FiltersFragment);
    }
}
