/*
 * Adapts a Kotlin no-argument function into an RxJava Action; PaymentPackagesConsumer wraps its
 * save task in one so Completable.fromAction can run it.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

public final class ListenerAction implements Action {
    public final Function0 listener;

    @Override
    public final void run() {
        Function0 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$tmp0");
        listener.invoke();
    }

    public ListenerAction(Function0 listener) {
        this.listener = listener;
    }
}
