package app.chat;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.dravanex.model.server.responses.CoinResponse;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import j.b.a.a.a;

import java.util.List;
import java.util.Objects;

/**
 * After the server credits a purchase, submits the first purchase token, refreshes SKU details and
 * updates the balance.
 */
public final class PurchaseConsumer implements Consumer {
    public final List purchases;

    @Override
    public final void accept(Object obj) {
        BillingManager2 billingManager2 = BillingManager2.INSTANCE;
        List list = this.purchases;
        CoinResponse coinResponse = (CoinResponse) obj;
        BillingManager billingManager = (BillingManager) BillingManager2.managerLazy.getValue();
        // Only the first purchase is used; an empty list throws IndexOutOfBoundsException here.
        String purchaseToken = ((Purchase) list.get(0)).getPurchaseToken();
        Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase[0].purchaseToken");
        Objects.requireNonNull(billingManager);
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        a params = new a();
        params.a = purchaseToken;
        Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n\t\t\t.setPurchaseToken(purchaseToken)\n\t\t\t.build()");
        // A null client skips the submission without any listener call; the SKU refresh and
        // balance update below still run.
        j.b.a.a.b client = billingManager.billingClient;
        // Hands the purchase token to the billing client; every failure path reports its result to the listener.
        if (client != null) {
            PurchaseAckListener purchaseAckListener = new PurchaseAckListener(billingManager, purchaseToken);
            j.b.a.a.c clientImpl = (j.b.a.a.c) client;
            // Each failed check reports its own result and stops; only the last branch submits the
            // request.
            if (!clientImpl.a()) {
                purchaseAckListener.a(j.b.a.a.o_2.l);
            } else if (TextUtils.isEmpty(params.a)) {
                j.f.b.e.i.o.a.f("BillingClient", "Please provide a valid purchase token.");
                purchaseAckListener.a(j.b.a.a.o_2.i);
            } else if (!clientImpl.k) {
                purchaseAckListener.a(j.b.a.a.o_2.b);
            } else if (clientImpl.e(new j.b.a.a.t(clientImpl, params, purchaseAckListener), 30000L, new j.b.a.a.s(purchaseAckListener), clientImpl.b()) == null) {
                // A null return from the submit is treated as failure and reported with
                // clientImpl.d().
                purchaseAckListener.a(clientImpl.d());
            }
        }
        ((BillingManager) BillingManager2.managerLazy.getValue()).querySkuDetails(coinResponse.getPaymentPackage());
        // The balance comes from the server response, independent of the submission outcome.
        UserManager.instance.updateBalance(coinResponse.getBalance());
    }

    public PurchaseConsumer(List list) {
        this.purchases = list;
    }
}
