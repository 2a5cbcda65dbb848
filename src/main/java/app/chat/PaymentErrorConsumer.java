/*
 * Publishes a failed purchase result, a pair of false and the error, on
 * BillingManager2.purchaseResultSubject; it mirrors the true-and-null pair sent by
 * PurchaseSuccessConsumer.
 */
package app.chat;

import kotlin.Pair;

import io.reactivex.functions.Consumer;

public final class PaymentErrorConsumer implements Consumer {
    public static final PaymentErrorConsumer INSTANCE = new PaymentErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        BillingManager2.purchaseResultSubject.onNext(new Pair<>(Boolean.FALSE, th));
    }
}
