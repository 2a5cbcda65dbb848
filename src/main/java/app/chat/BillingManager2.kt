package app.chat

import android.content.Context
import android.os.Bundle
import app.notifications.swipe.TestConfig
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.dravanex.model.server.model.payment.PaymentPackage
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

// Singleton-класс для обработки покупок внутри приложения
object BillingManager2 : BaseManager(), PurchasesUpdatedListener {

    /**
     * The manager is created on first access, which happens in attach at the latest.
     */
    val manager: BillingManager by lazy { BillingManager(this) }

    @JvmField val purchaseResultSubject = PublishSubject.create<Pair<Boolean, Throwable?>>()
    val purchaseResults = purchaseResultSubject.hide()

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // This analytics step runs before the response code is checked and logs only the first
        // purchase's original JSON. It is skipped in test mode.
        purchases?.let {
            if (!TestConfig.testMode) {
                // Отправить информацию о покупке в аналитику
                val bundle = Bundle().apply { putString("json", it[0].originalJson) }
                bundle.putString("userId", UserManager.currentUserId)
                AnalyticsHolder.analytics.logEvent("purchase_info", bundle)
            }
        }

        // Processing happens only on an OK response with a non-null list. Only the first
        // purchase's first SKU is passed on, along with the full list.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Обработать покупку вместе со списком платёжных пакетов
            val productIds = purchases[0].skus
            getPaymentPackages()
                .subscribe(PurchasePackageConsumer(productIds[0], purchases))
        }
    }

    override fun attach(context: Context) {
        super.attach(context)

        // Сброс данных при входе в аккаунт и выходе из него
        AuthManager
            .authEvents
            .filter { it in setOf(AuthManager.AuthEvent.LOGOUT, AuthManager.AuthEvent.AUTH) }
            .subscribe { manager.reset() }

        // Packages are requested on sign-in; their prices then come from billing
        AuthManager.authEvents.filter(AuthOrSocialLoginFilter.INSTANCE).subscribe(CoinRequestConsumer.INSTANCE)

        // Each priced package list is saved to the database
        manager
            .packagesObservable
            .subscribe(PaymentPackagesConsumer.INSTANCE)
    }

    // Получение списка доступных пакетов из БД
    fun getPaymentPackages(): Single<List<PaymentPackage>> {
        val db = AppDatabaseHolder.database
        // Without a database the result is an empty list, so the consumer still runs.
        return if (db == null) {
            Single.just(emptyList())
        } else {
            db.paymentPackageDao()
                .getPackages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    // Запуск процесса покупки
    fun launchPurchase(sku: String) {
        manager.purchase(sku)
    }
}
