package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.chat.PreferencesStore;
import app.databinding.CoinsDialogBinding2;
import app.databinding.OwnProfileBinding;
import app.dialog.CoinsDialog;
import app.ui.fragments.OwnProfileFragment;

import com.dravanex.model.server.model.payment.PaymentPackage;
import com.appsflyer.AppsFlyerLib;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import testsupport.ShadowMediaDrm;

/**
 * Purchase: buying coins. There is no Play Store here, so the test plays it at the two
 * points where the app hears from it: the price answer for the server's packages (through the
 * app's own SkuDetails listener) and, after the user taps buy in the coins dialog, the purchase
 * (through the app's own purchases listener). The app verifies the purchase with the server, whose
 * balance rises, shows the new balance, closes the dialog and stores the payment in its history.
 * A package that the server's verification refuses adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMediaDrm.class)
public class PurchaseTest {
    @ClassRule
    public static final StubServer SERVER = new StubServer();

    @Test
    public void boughtPackageIsVerifiedCreditedAndStored() throws Exception {
        SecondClient me = ProfileSteps.knownUser("Mira");
        FragmentActivity[] launched = new FragmentActivity[1];
        OwnProfileFragment profile = ProfileSteps.openProfileTab(launched);
        OwnProfileBinding binding = ProfileSteps.binding(profile);
        StubServer.settleUntil(() -> "100".contentEquals(binding.getCountText().getText()), 5000);

        // The Play Store's answer to the price query: the 100-coin package costs $0.99. The store
        // still sells a package that the server has withdrawn.
        List<PaymentPackage> packages = BillingSteps.servedPackages(me);
        packages.add(new PaymentPackage("99", "coins_old", 5000, "", PaymentPackage.PaymentPackageType.REGULAR, null, null));
        BillingSteps.price(packages, "coins_100", "$0.99", "coins_old", "$49.99");

        binding.actionsLayout.performClick();
        CoinsDialog dialog = ProfileSteps.awaitShown(launched[0], CoinsDialog.class);
        CoinsDialogBinding2 coins = ProfileSteps.binding(dialog);
        StubServer.settleUntil(() -> "$0.99".contentEquals(coins.subtitleView.getText()), 5000);
        assertEquals("$0.99", coins.subtitleView.getText().toString());
        UserTap.tap(coins.purchaseView);
        StubServer.settle(300);

        BillingSteps.startFirebase(launched[0]);
        // The tracker's own log shows the events it is handed.
        AppsFlyerLib.getInstance().setDebugLog(true);
        // A bought package that the server's verification refuses adds nothing; the dialog stays.
        BillingSteps.buy("coins_old", "token-0");
        StubServer.settle(1500);
        assertEquals(100, me.call("GET", "coins", null).getInt("balance"));
        assertEquals("100", binding.getCountText().getText().toString());
        assertTrue(PreferencesStore.INSTANCE.getPaymentHistory().isEmpty());
        assertNotNull(CallJobs.coinsDialog(launched[0]));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("af_purchase")));

        BillingSteps.buy("coins_100", "token-1");
        StubServer.settleUntil(() -> "200".contentEquals(binding.getCountText().getText()), 5000);

        assertEquals(200, me.call("GET", "coins", null).getInt("balance"));
        assertEquals("200", binding.getCountText().getText().toString());
        assertNull(CallJobs.coinsDialog(launched[0]));
        assertEquals(1, PreferencesStore.INSTANCE.getPaymentHistory().size());
        assertEquals(100, PreferencesStore.INSTANCE.getPaymentHistory().get(0).getAmount());
        assertTrue("af_purchase not logged", StubServer.settleUntil(
                () -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("af_purchase")), 5000));
    }
}
