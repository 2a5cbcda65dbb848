package app.chat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dravanex.model.server.model.payment.PaymentPackage;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Iterator;
import java.util.List;

public final class PackagePriceUpdater implements SkuDetailsResponseListener {
	public final List packages;
	public final BillingManager billingManager;

	public PackagePriceUpdater(List packages, BillingManager billingManager) {
		this.packages = packages;
		this.billingManager = billingManager;
	}

	/**
	 * A null details list leaves packages untouched and emits nothing. Otherwise each package
	 * takes its price and details from the first entry whose SKU equals its package id. Unmatched
	 * packages keep their old values, and the whole list is re-emitted.
	 */
	@Override
	public final void onSkuDetailsResponse(BillingResult responseCode, List list) {
		Object t;
		List list2 = this.packages;
		BillingManager billingManager = this.billingManager;
		Intrinsics.checkNotNullParameter(list2, "$packages");
		Intrinsics.checkNotNullParameter(billingManager, "this$0");
		Intrinsics.checkNotNullParameter(responseCode, "responseCode");
		if (list != null) {
			Iterator it = ((Iterable) list2).iterator();
			while (it.hasNext()) {
				PaymentPackage paymentPackage = (PaymentPackage) it.next();
				Iterator it2 = list.iterator();
				while (true) {
					if (!it2.hasNext()) {
						t = null;
						break;
					}
					t = it2.next();
					if (Intrinsics.areEqual(((SkuDetails) t).getSku(), paymentPackage.getPackageId())) {
						break;
					}
				}
				SkuDetails item = (SkuDetails) t;
				if (item != null) {
					paymentPackage.setPrice(item.getPrice());
					paymentPackage.setSkuDetails(item);
				}
			}
			((BehaviorSubject) billingManager.packagesSubject).onNext(list2);
		}
	}
}
