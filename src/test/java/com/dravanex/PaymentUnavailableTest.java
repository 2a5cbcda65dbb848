/*
 * Reads the account balance from the server, opens the coins dialog from the camera tab's tooltip,
 * taps purchase, and reads the balance again. The same client makes both balance reads, so any
 * completed purchase would show up as a difference. The dialog must also still be open after the
 * tap.
 */
package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import app.databinding.CameraScreenBinding;
import app.databinding.CoinsDialogBinding2;
import app.dialog.CoinsDialog;
import app.ui.fragments.CameraFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.ShadowMediaDrm;

/**
 * Payment dialog: the payment dialog from the camera tab. Billing has no Play Store here and
 * answers unavailable, so no package gets a price and a purchase click buys nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PaymentUnavailableTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void paymentDialogOpensButNothingIsBoughtWithoutBilling() throws Exception {
        SecondClient me = CallJobs.knownDevice();
        int balance = me.call("GET", "coins", null).getInt("balance");
        FragmentActivity[] activity = new FragmentActivity[1];
        CameraFragment camera = CallJobs.cameraTab(activity);
        ((CameraScreenBinding) ProfileSteps.binding(camera)).tooltipContainer.performClick();
        // The wait's result is not checked; the assertNotNull below reports a missing dialog with
        // a message.
        StubServer.settleUntil(() -> CallJobs.coinsDialog(activity[0]) != null, 5000);
        CoinsDialog dialog = CallJobs.coinsDialog(activity[0]);
        assertNotNull("no payment dialog", dialog);
        // A fixed settle is used here instead of a condition, because no price ever arrives to
        // wait for.
        StubServer.settle(500);
        CoinsDialogBinding2 screen = ProfileSteps.binding(dialog);
        UserTap.tap(screen.purchaseView);
        StubServer.settle(1500);
        // An unchanged balance shows the tap bought nothing.
        assertEquals(balance, me.call("GET", "coins", null).getInt("balance"));
        // The dialog is still open, so the tap did not close it.
        assertNotNull(CallJobs.coinsDialog(activity[0]));
    }
}
