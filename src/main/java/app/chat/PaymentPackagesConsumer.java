/*
 * Saves a received payment package list off the main thread: it wraps a SavePaymentPackages task
 * in ListenerAction, runs it through Completable.fromAction on the io scheduler, and observes
 * completion on the Android main thread. On success nothing happens, and errors go to
 * DatabaseErrorLogger.
 */
package app.chat;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentPackagesConsumer implements Consumer {
    public static final PaymentPackagesConsumer INSTANCE = new PaymentPackagesConsumer();

    @Override
    public final void accept(Object obj) {
        BillingManager2 billingManager2 = BillingManager2.INSTANCE;
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "paymentPackages");
        SavePaymentPackages savePaymentPackages = new SavePaymentPackages(list);
        Intrinsics.checkNotNullParameter(savePaymentPackages, "action");
        // Supplying an error consumer keeps a failed save from being routed to RxJava's global
        // error handler.
        Completable.fromAction(new ListenerAction(savePaymentPackages)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(EmptyAction.INSTANCE, DatabaseErrorLogger.INSTANCE);
    }
}
