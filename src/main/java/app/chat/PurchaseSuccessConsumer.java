/*
 * Records a successful purchase. It finds the package in the coin response whose id matches the
 * purchased one and appends its coin count with the current time to the stored payment history. It
 * then logs an "af_purchase" event with price and currency, saves the history, and emits a success
 * pair on purchaseResultSubject.
 */
package app.chat;

import android.content.Context;

import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.data.SuccessfulPayment;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.model.server.responses.CoinResponse;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class PurchaseSuccessConsumer implements Consumer {
    public final PaymentPackage payment;

    @Override
    public final void accept(Object obj) {
        String price;
        Object match;
        PaymentPackage payment = this.payment;
        Iterator<PaymentPackage> it = ((CoinResponse) obj).getPaymentPackage().iterator();
        // Linear search for the first package with an equal id; for example, ids [a, b] with
        // purchased id b stop at b. If nothing matches, match ends as null and no history entry is
        // added.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((PaymentPackage) match).getId(), payment.getId())) {
                break;
            }
        }
        PaymentPackage purchased = (PaymentPackage) match;
        PreferencesStore appPrefs = PreferencesStore.INSTANCE;
        Objects.requireNonNull(appPrefs);
        ArrayList payments = appPrefs.getPaymentHistory();
        if (purchased != null) {
            payments.add(new SuccessfulPayment(purchased.getCoins(), System.currentTimeMillis()));
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        String currency = "";
        // Revenue falls back to an empty string when the package or its price is missing; a price
        // of "4.99" is stored as af_revenue "4.99".
        if (payment == null || (price = payment.getPrice()) == null) {
            price = "";
        }
        hashMap.put("af_revenue", price);
        // Currency comes from the package's SkuDetails code, such as "USD", and stays empty when
        // the package, its SkuDetails or the code is null.
        if (payment != null) {
            SkuDetails skuDetails = payment.getSkuDetails();
            if (skuDetails != null) {
                String currencyCode = skuDetails.getPriceCurrencyCode();
                if (currencyCode != null) {
                    currency = currencyCode;
                }
            }
        }
        hashMap.put("af_currency", currency);
        BaseManager tracker = AppsFlyerTracker.INSTANCE;
        Intrinsics.checkNotNullParameter("af_purchase", "event");
        Intrinsics.checkNotNullParameter(hashMap, "values");
        Context context = tracker.context;
        // Without a tracker context the event is not logged, but the history is still saved and
        // the success pair is still emitted.
        if (context != null) {
            AppsFlyerTracker.INSTANCE.getAppsFlyer().logEvent(context, "af_purchase", hashMap);
        }
        Intrinsics.checkNotNullParameter(payments, "<set-?>");
        // The history is written back whether or not a matching package was found, so an unmatched
        // purchase stores the list unchanged.
        appPrefs.setPaymentHistory(payments);
        BillingManager2.purchaseResultSubject.onNext(new Pair<>(Boolean.TRUE, null));
    }

    public PurchaseSuccessConsumer(PaymentPackage paymentPackage) {
        this.payment = paymentPackage;
    }
}
