/*
 * Last step of the coin request chain: it takes the payment packages from a CoinResponse and asks
 * the billing manager to query their SKU details.
 */
package app.chat;

import com.dravanex.model.server.responses.CoinResponse;

import io.reactivex.functions.Consumer;

public final class CoinResponseConsumer implements Consumer {
    public static final CoinResponseConsumer INSTANCE = new CoinResponseConsumer();

    public CoinResponseConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        CoinResponse it = (CoinResponse) obj;
        BillingManager billingManager = BillingManager2.INSTANCE.getManager();
        billingManager.querySkuDetails(it.getPaymentPackage());
    }
}
