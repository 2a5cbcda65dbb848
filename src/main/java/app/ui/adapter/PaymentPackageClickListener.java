/*
 * Passes the PaymentPackageListItem captured at construction to the CoinsAdapter's listener on
 * each tap. The item stays fixed even if the row's position changes.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.data.PaymentPackageListItem;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPackageClickListener implements View.OnClickListener {
    public final CoinsAdapter adapter;
    public final PaymentPackageListItem item;

    public PaymentPackageClickListener(CoinsAdapter coinsAdapter, PaymentPackageListItem paymentPackageListItem) {
        this.adapter = coinsAdapter;
        this.item = paymentPackageListItem;
    }

    @Override
    public final void onClick(View view) {
        CoinsAdapter adapter = this.adapter;
        PaymentPackageListItem item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
