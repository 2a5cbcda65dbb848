/*
 * Launches the billing purchase flow for one SKU when a list of payment packages arrives. It finds
 * the package whose id matches the SKU, builds flow parameters from that package's SkuDetails, and
 * starts the flow on the manager's current client and activity. Any missing link ends the call
 * quietly with no purchase.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public final class BuyIntentLauncher implements Consumer {
	public final String sku;
	public final BillingManager billingManager;

	public BuyIntentLauncher(String str, BillingManager billingManager) {
		this.sku = str;
		this.billingManager = billingManager;
	}

	@Override
	public final void accept(Object obj) {
		Object next;
		String str = this.sku;
		BillingManager billingManager = this.billingManager;
		List list = (List) obj;
		Intrinsics.checkNotNullParameter(str, "$sku");
		Intrinsics.checkNotNullParameter(billingManager, "this$0");
		// The linear search stops at the first package whose id equals the SKU, and leaves next
		// null if none match. For example, with ids [a, b, b] and SKU b, the second element is
		// chosen.
		Iterator it = list.iterator();
		while (true) {
			if (!it.hasNext()) {
				next = null;
				break;
			}
			next = it.next();
			if (Intrinsics.areEqual(((PaymentPackage) next).getPackageId(), str)) {
				break;
			}
		}
		PaymentPackage paymentPackage = (PaymentPackage) next;
		// No match, or a match with no details, makes skuDetails null, so nothing is launched.
		SkuDetails skuDetails = paymentPackage == null ? null : paymentPackage.getSkuDetails();
		if (skuDetails != null) {
			BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
			Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n\t\t\t\t\t\t.setSkuDetails(skuDetails)\n\t\t\t\t\t\t.build()");
			// The client and activity are read from the manager at call time, and if either is
			// null the purchase is skipped without any error.
			BillingClient client = billingManager.billingClient;
			if (client != null) {
				Activity activity = billingManager.activity;
				if (activity != null) {
					// A fresh Intent drops any PROXY_PACKAGE extra left on the activity, so the
					// billing flow sends no proxy package.
					activity.setIntent(new Intent());
					client.launchBillingFlow(activity, flowParams);
				}
			}
		}
	}
}
