/*
 * Completes a store purchase on the server. Given the current payment packages, it finds the one
 * whose SKU details match the purchased SKU and posts a purchase with that package's id. On
 * success, PurchaseSuccessConsumer runs with the package, then PurchaseConsumer runs with the
 * purchase list captured at construction. Errors go to PaymentErrorConsumer.
 */
package app.chat;

import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.model.server.model.payment.PurchaseBody;

import app.network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class PurchasePackageConsumer implements Consumer {
    public final List $purchaseList;
    public final String $sku;

    public PurchasePackageConsumer(String sku, List purchaseList) {
        this.$sku = sku;
        this.$purchaseList = purchaseList;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Object match;
        final String id;
        String sku = this.$sku;
        final List purchaseList = this.$purchaseList;
        Iterable paymentPackages = (List) obj;
        Intrinsics.checkNotNullExpressionValue(paymentPackages, "paymentPackages");
        Iterator it = paymentPackages.iterator();
        // Linear search for the first package whose SKU equals the target. A package without SKU
        // details compares as null, so it matches only a null target. match is reset at the top of
        // each pass, so it is null when the loop runs out without a hit.
        while (true) {
            match = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            PaymentPackage paymentPackage = (PaymentPackage) next;
            SkuDetails skuDetails = paymentPackage.getSkuDetails();
            if (Intrinsics.areEqual(skuDetails == null ? null : skuDetails.getSku(), sku)) {
                match = next;
                break;
            }
        }
        PaymentPackage paymentPackage2 = (PaymentPackage) match;
        // Nothing is sent when no package matches or the matched package has no id.
        if (paymentPackage2 == null || (id = paymentPackage2.getId()) == null) {
            return;
        }
        ApiClient requestManager = BillingManager2.INSTANCE.getRequestManager();
        Intrinsics.checkNotNullParameter(id, "packageId");
        requestManager.requestWithToken(requestManager.service.purchase(new PurchaseBody(id)))
                .doOnSuccess(new PurchaseSuccessConsumer(paymentPackage2))
                .subscribe(new PurchaseConsumer(purchaseList), PaymentErrorConsumer.INSTANCE);
    }
}
