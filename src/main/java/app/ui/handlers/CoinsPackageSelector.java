/*
 * Combines the user's profile and the payment packages to pick the package to offer for a purchase
 * of a given coin amount. It keeps the packages whose coins cover the shortfall, which is the
 * requested coins minus the balance. Among those, the one with the smallest surplus wins. The
 * winner's coins, price and SKU id are written to the coins dialog view model; with no qualifying
 * package these get 0 and empty strings.
 */
package app.ui.handlers;

import androidx.databinding.ObservableField;

import com.android.billingclient.api.SkuDetails;
import com.dravanex.model.server.model.payment.PaymentPackage;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.CoinsDialogVM;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CoinsPackageSelector implements BiFunction {
	public final CoinsDialogVM viewModel;
	public final int coins;

	@Override
	public final Object apply(Object t1, Object t2) {
		CoinsDialogVM viewModel = this.viewModel;
		int i = this.coins;
		Profile profile = (Profile) t1;
		List list = (List) t2;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		Intrinsics.checkNotNullParameter(profile, "profile");
		Intrinsics.checkNotNullParameter(list, "packages");
		// packages that cover the missing coins
		List<PaymentPackage> arrayList = new ArrayList<>();
		for (Object obj : list) {
			// Example: 100 coins requested with a balance of 30 gives a shortfall of 70, so a
			// 50-coin package is dropped while 80- and 200-coin packages stay. A balance above the
			// request keeps every package.
			if (((PaymentPackage) obj).getCoins() >= i-profile.getBalance()) {
				arrayList.add((PaymentPackage) obj);
			}
		}
		// of those, pick the one with the smallest surplus
		Iterator<PaymentPackage> it = arrayList.iterator();
		Object selected = null;
		if (it.hasNext()) {
			Object next = it.next();
			if (it.hasNext()) {
				PaymentPackage paymantPackage = (PaymentPackage) next;
				// The surplus is the package coins minus the requested coins minus the balance.
				// For the 80- and 200-coin packages above it is 10 and 130, so 80 wins. The strict
				// greater-than keeps the earlier package on a tie.
				int balance = (paymantPackage.getCoins()-i)-profile.getBalance();
				do {
					Object candidate = it.next();
					PaymentPackage paymantPackage2 = (PaymentPackage) candidate;
					int balance2 = (paymantPackage2.getCoins()-i)-profile.getBalance();
					if (balance > balance2) {
						next = candidate;
						balance = balance2;
					}
				} while (it.hasNext());
			}
			selected = next;
		}
		PaymentPackage pg = (PaymentPackage) selected;
		viewModel.ageObservable.set(pg == null ? 0 : pg.getCoins());
		ObservableField observableField = viewModel.title;
		String string;
		if (pg != null) {
			String price = pg.getPrice();
			string = price == null ? "" : price;
		} else {
			string = "";
		}
		observableField.set(string);
		CoinsDialogVM coinsDialogVM = viewModel;
		String str = "";
		if (pg != null) {
			SkuDetails skuDetails = pg.getSkuDetails();
			if (skuDetails != null) {
				String sku = skuDetails.getSku();
				if (sku != null) {
					str = sku;
				}
			}
		}
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		coinsDialogVM.productId = str;
		return Unit.INSTANCE;
	}

	public CoinsPackageSelector(CoinsDialogVM viewModel, int i) {
		this.viewModel = viewModel;
		this.coins = i;
	}
}
