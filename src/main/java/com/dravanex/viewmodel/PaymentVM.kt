/*
 * Lists coin packages and starts purchases from them. init hides in-app notifications, builds the
 * adapter around packageClickListener and hands the package list to PaymentPackagesConsumer. Each
 * resume subscribes purchase results and profile balance updates to handlers given this view
 * model.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.dravanex.model.data.PaymentPackageListItem
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.chat.BillingManager2
import app.chat.InAppNotifications
import app.chat.UserManager
import app.ui.adapter.CoinsAdapter
import app.ui.handlers.BalanceUpdateHandler
import app.ui.handlers.PaymentPackagesConsumer
import app.ui.handlers.PaymentResultHandler

@SuppressLint("CheckResult")
class PaymentVM(app: Application) : BaseDialogVM(app) {
    /**
     * The lambda reads lastClickTime only when called, so declaring it later works. The one-second
     * window counts from the last accepted click: clicks at 5000, 5800 and 6100 ms give gaps of
     * 800 (ignored) and then 1100 (accepted).
     */
    val packageClickListener: (PaymentPackageListItem) -> Unit = {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignores clicks within a second of the previous one
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis()
            val skuDetails = it.pack.skuDetails
            // A package without skuDetails still updates lastClickTime, so it blocks clicks for a
            // second without starting a purchase.
            if (skuDetails != null) {
                val sku = skuDetails.sku
                BillingManager2.launchPurchase(sku)
            }
        }
    }

    var lastClickTime = 0L
    @JvmField val packagesAdapter: CoinsAdapter
    @JvmField val message = ObservableField<String>()

    init {
        InAppNotifications.hideNotificationSubject.onNext(true)
        packagesAdapter = CoinsAdapter(packageClickListener)
        BillingManager2.getPaymentPackages().subscribe(PaymentPackagesConsumer(this))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        super.onResume()
        BillingManager2.purchaseResults.bindUntilClear().subscribe(PaymentResultHandler(this))
        UserManager.profileFlowable().toObservable().bindUntilClear().subscribe(BalanceUpdateHandler(this))
    }
}
