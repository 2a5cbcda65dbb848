/*
 * Chains purchase acknowledgement to consumption. The BillingManager and purchase token captured
 * at construction are used once the acknowledge call reports its result.
 */
package app.chat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumes the purchase only after the acknowledge result reports response code 0.
 */
public final class PurchaseAckListener implements AcknowledgePurchaseResponseListener {
    public final BillingManager billingManager;
    public final String purchaseToken;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        BillingManager this$0 = this.billingManager;
        String $purchaseToken = this.purchaseToken;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null token or manager throws here when the result arrives, not when the listener is
        // built.
        Intrinsics.checkNotNullParameter($purchaseToken, "$purchaseToken");
        Intrinsics.checkNotNullParameter(result, "result");
        // 0 is the billing library's OK code. Any other code returns without consuming and without
        // a retry here.
        if (result.getResponseCode() != 0) {
            return;
        }
        this$0.consumePurchase($purchaseToken);
    }

    public PurchaseAckListener(BillingManager billingManager, String str) {
        this.billingManager = billingManager;
        this.purchaseToken = str;
    }
}
