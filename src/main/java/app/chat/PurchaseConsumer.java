/*
 * Finishes a purchase once the server returns a coin response. It acknowledges the first
 * purchase's token through the billing client, re-queries SKU details for the returned packages,
 * and updates the user balance. The acknowledgement result goes to a PurchaseAckListener that
 * holds the manager and the token.
 */
package app.chat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.dravanex.model.server.responses.CoinResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class PurchaseConsumer implements Consumer {
    public final List purchases;

    @Override
    public final void accept(Object obj) {
        BillingManager2 billingManager2 = BillingManager2.INSTANCE;
        List list = this.purchases;
        CoinResponse coinResponse = (CoinResponse) obj;
        BillingManager billingManager = BillingManager2.INSTANCE.getManager();
        // Only the first purchase in the captured list is acknowledged; an empty list throws
        // IndexOutOfBoundsException.
        String purchaseToken = ((Purchase) list.get(0)).getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase[0].purchaseToken");
        // Throws NullPointerException when BillingManager2 has no manager, before any
        // acknowledgement or balance work.
        Objects.requireNonNull(billingManager);
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();
        Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n\t\t\t.setPurchaseToken(purchaseToken)\n\t\t\t.build()");
        // With no billing client the acknowledgement is skipped, but the SKU query and the balance
        // update below still run.
        BillingClient client = billingManager.billingClient;
        // Hands the purchase token to the billing client, which reports its result to the listener.
        if (client != null) {
            PurchaseAckListener purchaseAckListener = new PurchaseAckListener(billingManager, purchaseToken);
            client.acknowledgePurchase(params, purchaseAckListener);
        }
        (BillingManager2.INSTANCE.getManager()).querySkuDetails(coinResponse.getPaymentPackage());
        UserManager.instance.updateBalance(coinResponse.getBalance());
    }

    public PurchaseConsumer(List list) {
        this.purchases = list;
    }
}
