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

    @JvmField var billingClient: BillingClient? = null

    @JvmField var activity: MainActivity? = null

    @JvmField val packagesSubject = BehaviorSubject.create<List<PaymentPackage>>()
    val packagesObservable: Observable<List<PaymentPackage>> = packagesSubject.hide()

    /**
     * Connects to the Play Store's billing service; once it is ready the known packages get their
     * prices. Without a Play Store the connection answers unavailable and nothing can be bought.
     */
    fun init(activity: MainActivity) {
        this.activity = activity
        billingClient = BillingClient.newBuilder(activity).setListener(listener).enablePendingPurchases().build()
        billingClient?.startConnection(BillingSetupListener(packagesSubject.value, this))
    }

    /**
     * Launches the purchase flow for the package with this sku, once packages are known.
     */
    fun purchase(sku: String) {
        packagesObservable.take(1).subscribe(BuyIntentLauncher(sku, this))
    }

    /**
     * On login and logout: consumes the account's purchases that were acknowledged but not yet
     * consumed, so they can be bought again.
     */
    fun reset() {
        billingClient?.queryPurchasesAsync(BillingClient.SkuType.INAPP, PurchasesUpdateListener(PurchaseAckHandler(this)))
    }

    /**
     * No-op while billingClient is null; the result goes to PurchaseConsumeListener.
     */
    fun consumePurchase(purchaseToken: String) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient?.consumeAsync(
            params,
            BillingLogger.INSTANCE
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
