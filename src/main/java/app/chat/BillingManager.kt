package app.chat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.dravanex.model.server.model.payment.PaymentPackage
import com.dravanex.view.activities.MainActivity
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BillingManager(val listener: PurchasesUpdatedListener) {

    var billingClient: BillingClient? = null

    var activity: MainActivity? = null

    val paymentPackagesSubject = BehaviorSubject.create<List<PaymentPackage>>()
    val packagesObservable: Observable<List<PaymentPackage>> = paymentPackagesSubject.hide()

    /**
     * No-op while billingClient is null; the result goes to PurchaseConsumeListener.
     */
    fun consumePurchase(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.consumeAsync(
            params,
            PurchaseConsumeListener
        )
    }

    fun querySkuDetails(packages: List<PaymentPackage>) {
        billingClient?.let { client ->
            if (client.isReady()) {
                client.querySkuDetailsAsync(
                    SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                        .setSkusList(packages.map { it.packageId }.toMutableList()).build(),
                    PackagePriceUpdater(packages, this)
                )
            }
        }
    }

}
