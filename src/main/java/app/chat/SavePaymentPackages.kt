/*
 * Replaces the stored payment packages by deleting every row and then inserting the given list,
 * with the work run on the io scheduler. If no database is held, it does nothing.
 */
package app.chat

import com.dravanex.model.db.AppDB
import com.dravanex.model.server.model.payment.PaymentPackage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class SavePaymentPackages(private val packages: List<PaymentPackage>) : Function0<Unit> {
    override fun invoke() {
        val db: AppDB? = AppDatabaseHolder.database
        if (db != null) {
            // andThen starts the insert only after the delete has completed, so old rows are gone
            // before the new ones go in.
            db.paymentPackageDao().deleteAll().andThen(
                db.paymentPackageDao().insertAll(
                    packages
                )
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe()
        }
    }
}
