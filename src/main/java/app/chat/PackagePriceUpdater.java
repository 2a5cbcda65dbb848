package app.chat;

import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;

import e.y.c.Intrinsics;

import io.reactivex.subjects.BehaviorSubject;

import j.b.a.a.BillingResult;

import java.util.Iterator;
import java.util.List;

public final class PackagePriceUpdater {
	public final List packages;
	public final BillingManager billingManager;

	public PackagePriceUpdater(List packages, BillingManager billingManager) {
		this.packages = packages;
		this.billingManager = billingManager;
	}

	/**
	 * A null details list leaves packages untouched and emits nothing. Otherwise each package
	 * takes its price and details from the first entry whose a() equals its package id. Unmatched
	 * packages keep their old values, and the whole list is re-emitted.
	 */
	public final void onSkuDetailsResponse(BillingResult responseCode, List list) {
		Object t;
		List list2 = this.packages;
		BillingManager billingManager = this.billingManager;
		Intrinsics.e(list2, "$packages");
		Intrinsics.e(billingManager, "this$0");
		Intrinsics.e(responseCode, "responseCode");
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
					if (Intrinsics.a(((SkuDetails) t).a(), paymentPackage.getPackageId())) {
						break;
					}
				}
				SkuDetails item = (SkuDetails) t;
				if (item != null) {
					paymentPackage.setPrice(item.b.optString("price"));
					paymentPackage.setSkuDetails(item);
				}
			}
			((BehaviorSubject) billingManager.packagesSubject).onNext(list2);
		}
	}
}
