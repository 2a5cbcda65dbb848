package com.dravanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.chat.BillingManager2;
import app.chat.PackagePriceUpdater;
import app.chat.PreferencesStore;
import app.databinding.CoinsDialogBinding2;
import app.databinding.OwnProfileBinding;
import app.dialog.CoinsDialog;
import app.ui.fragments.OwnProfileFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import testsupport.ShadowMediaDrm;

/**
 * Issue 17, job 3: buying coins. There is no Play Store here, so the test plays it at the two
 * points where the app hears from it: the price answer for the server's packages (through the
 * app's own SkuDetails listener) and, after the user taps buy in the coins dialog, the purchase
 * (through the app's own purchases listener). The app verifies the purchase with the server, whose
 * balance rises, shows the new balance, closes the dialog and stores the payment in its history.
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

        // The Play Store's answer to the price query: the 100-coin package costs $0.99.
        List<PaymentPackage> packages = new ArrayList<>();
        JSONArray served = me.call("GET", "coins", null).getJSONArray("packages");
        for (int i = 0; i < served.length(); i++) {
            JSONObject p = served.getJSONObject(i);
            packages.add(new PaymentPackage(p.getString("id"), p.getString("packageId"), p.getInt("coins"),
                    p.getString("imageUrl"), PaymentPackage.PaymentPackageType.REGULAR, null, null));
        }
        SkuDetails price = new SkuDetails(new JSONObject().put("productId", "coins_100").put("type", "inapp")
                .put("price", "$0.99").put("price_amount_micros", 990000).put("price_currency_code", "USD").toString());
        new PackagePriceUpdater(packages, BillingManager2.INSTANCE.getManager()).onSkuDetailsResponse(ok(), Collections.singletonList(price));
        StubServer.settle(500);

        binding.actionsLayout.performClick();
        CoinsDialog dialog = ProfileSteps.awaitShown(launched[0], CoinsDialog.class);
        CoinsDialogBinding2 coins = ProfileSteps.binding(dialog);
        StubServer.settleUntil(() -> "$0.99".contentEquals(coins.subtitleView.getText()), 5000);
        assertEquals("$0.99", coins.subtitleView.getText().toString());
        coins.purchaseView.performClick();
        StubServer.settle(300);

        // On a device the google-services config and FirebaseInitProvider start Firebase, whose
        // analytics the purchase listener logs to first.
        FirebaseApp.initializeApp(launched[0], new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("dravanex").setApiKey("AIzaSy00000000000000000000000000000000").build());
        // The tracker's own log shows the events it is handed.
        AppsFlyerLib.getInstance().setDebugLog(true);
        // The Play Store's answer to the purchase flow: the package was bought.
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.1").put("packageName", "com.dravanex")
                .put("productId", "coins_100").put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-1").put("acknowledged", false).toString(), "signature");
        BillingManager2.INSTANCE.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
        StubServer.settleUntil(() -> "200".contentEquals(binding.getCountText().getText()), 5000);

        assertEquals(200, me.call("GET", "coins", null).getInt("balance"));
        assertEquals("200", binding.getCountText().getText().toString());
        assertNull(CallJobs.coinsDialog(launched[0]));
        assertEquals(1, PreferencesStore.INSTANCE.getPaymentHistory().size());
        assertEquals(100, PreferencesStore.INSTANCE.getPaymentHistory().get(0).getAmount());
        assertTrue("af_purchase not logged", StubServer.settleUntil(
                () -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("af_purchase")), 5000));
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }
}
