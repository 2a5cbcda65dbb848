/*
 * Opens payment history from settings twice. The first time nothing is stored; the second time two
 * payments have been written directly into PreferencesStore. Going back to settings and clicking
 * the row again makes a fresh screen that reads the store anew. The list checks depend on row
 * order, so the payment with the later timestamp must be child 0.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.PreferencesStore;
import app.databinding.PaymentHistoryBinding2;
import app.ui.fragments.PaymentHistoryFragment;
import app.ui.fragments.SettingsFragment;

import com.dravanex.model.data.SuccessfulPayment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Payment history: payment history from the settings. With no payment it shows its empty state;
 * with stored payments (as a purchase stores them) it lists them newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PaymentHistoryTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void emptyStateThenStoredPaymentsNewestFirst() throws Exception {
        ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        SettingsFragment settings = ProfileSteps.openSettings(launched);
        // The row is found by its resource label, which the second opening uses again.
        String row = launched[0].getString(R.string.settings_payment_history);
        ProfileSteps.clickRow(settings, row);
        PaymentHistoryBinding2 empty = ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], PaymentHistoryFragment.class));
        // A short settle lets the screen finish loading before the empty state is judged.
        StubServer.settle(200);
        assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
        JobScreens.awaitText(launched[0], empty.emptyLayout, "No payments yet");
        // An adapter count of 0 confirms that the visible empty layout is not hiding any rows.
        assertEquals(0, empty.recyclerView.getAdapter().getItemCount());

        // Timestamps are in milliseconds. 1_750_000_000_000 is later than 1_700_000_000_000, so
        // the 500-coin payment is the newer one. They are stored oldest first, so the screen
        // itself must reorder them.
        PreferencesStore.INSTANCE.setPaymentHistory(new ArrayList<>(Arrays.asList(
                new SuccessfulPayment(100, 1_700_000_000_000L), new SuccessfulPayment(500, 1_750_000_000_000L))));
        launched[0].getOnBackPressedDispatcher().onBackPressed();
        ProfileSteps.clickRow(AppStartTest.awaitScreen(launched[0], SettingsFragment.class), row);
        PaymentHistoryBinding2 history = ProfileSteps.binding(AppStartTest.awaitScreen(launched[0], PaymentHistoryFragment.class));
        RecyclerView list = history.recyclerView;
        // getChildCount counts laid-out row views, not adapter items, so this waits until both
        // rows are actually on screen.
        StubServer.settleUntil(() -> list.getChildCount() == 2, 5000);
        assertEquals(View.GONE, history.emptyLayout.getVisibility());
        assertEquals(2, list.getChildCount());
        // Newest first: 500 coins must be row 0 and 100 coins row 1.
        assertTrue(AppStartTest.findText(list.getChildAt(0), "500 coins") != null);
        assertTrue(AppStartTest.findText(list.getChildAt(1), "100 coins") != null);
    }
}
