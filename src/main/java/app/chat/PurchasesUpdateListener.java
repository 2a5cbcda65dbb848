/*
 * Adapts the billing library's purchase-query callback to a Kotlin function, which receives the
 * purchase list only on success.
 */
package app.chat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the purchase list to the callback only when the response code is 0. Otherwise the list is
 * dropped.
 */
public final class PurchasesUpdateListener implements PurchasesResponseListener {
    public final Function1 callback;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        Function1 callback = this.callback;
        // A null callback throws when the response arrives, not when this listener is constructed.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // 0 is the OK response code. On any failure the callback is never invoked, so the caller
        // gets no notice of the error.
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        callback.invoke(purchaseList);
    }

    public PurchasesUpdateListener(Function1 function1) {
        this.callback = function1;
    }
}
