/*
 * Consumes each acknowledged purchase through the manager so it can be bought again.
 * Unacknowledged purchases are left alone.
 */
package app.chat

import com.android.billingclient.api.Purchase

class PurchaseAckHandler(val manager: BillingManager) : (List<Purchase>) -> Unit {

    override fun invoke(purchases: List<Purchase>) {
        purchases.forEach {
            val acknowledged = it.isAcknowledged
            if (acknowledged) {
                manager.consumePurchase(it.purchaseToken)
            }
        }
    }

}
