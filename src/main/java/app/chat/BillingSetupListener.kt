/*
 * Handles the billing client's connection result. Only an OK setup with a known package list asks
 * the manager to fetch details for those packages.
 */
package app.chat

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.dravanex.model.server.model.payment.PaymentPackage

class BillingSetupListener(val packages: List<PaymentPackage>?,
                           val manager: BillingManager)  : BillingClientStateListener{
    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            // The list is the cached package value taken when the connection started, so it can be
            // null.
            if (packages != null) {
                manager.querySkuDetails(packages)
            }
        }
    }

}
