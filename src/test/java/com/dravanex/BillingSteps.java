package com.dravanex;

import android.content.Context;

import app.chat.BillingManager2;
import app.chat.PackagePriceUpdater;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * There is no Play Store here, so tests play it at the two points where the app hears from it:
 * the price answer for the packages (the app's own SkuDetails listener) and the purchase (the
 * app's own purchases listener).
 */
final class BillingSteps {
    private BillingSteps() {}

    /** The packages that stubs/server sells to the user. */
    static List<PaymentPackage> servedPackages(SecondClient user) throws Exception {
        List<PaymentPackage> packages = new ArrayList<>();
        JSONArray served = user.call("GET", "coins", null).getJSONArray("packages");
        for (int i = 0; i < served.length(); i++) {
            JSONObject p = served.getJSONObject(i);
            packages.add(new PaymentPackage(p.getString("id"), p.getString("packageId"), p.getInt("coins"),
                    p.getString("imageUrl"), PaymentPackage.PaymentPackageType.REGULAR, null, null));
        }
        return packages;
    }

    /** The Play Store's price answer for the packages: each sku costs the price after it. */
    static void price(List<PaymentPackage> packages, String... skuAndPrice) throws Exception {
        List<SkuDetails> prices = new ArrayList<>();
        for (int i = 0; i < skuAndPrice.length; i += 2) {
            prices.add(new SkuDetails(new JSONObject().put("productId", skuAndPrice[i]).put("type", "inapp")
                    .put("price", skuAndPrice[i + 1]).put("price_amount_micros", 990000)
                    .put("price_currency_code", "USD").toString()));
        }
        new PackagePriceUpdater(packages, BillingManager2.INSTANCE.getManager()).onSkuDetailsResponse(ok(), prices);
        StubServer.settle(500);
    }

    /**
     * On a device the google-services config and FirebaseInitProvider start Firebase, whose
     * analytics the purchase listener logs to first.
     */
    static void startFirebase(Context context) {
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("dravanex").setApiKey("AIzaSy00000000000000000000000000000000").build());
    }

    /** The Play Store's answer to the purchase flow: the sku was bought. */
    static void buy(String sku, String token) throws Exception {
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA." + token).put("packageName", "com.dravanex")
                .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", token).put("acknowledged", false).toString(), "signature");
        BillingManager2.INSTANCE.onPurchasesUpdated(ok(), new ArrayList<>(Collections.singletonList(purchase)));
    }

    static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }
}
