/*
 * Behaves like ErrorCallbackConsumer: the throwable is ignored and the listener runs once for each
 * error received.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbackConsumer2 implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        Throwable it2 = (Throwable) obj;
        // A null listener throws here at error time instead of being skipped.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }

    public ErrorCallbackConsumer2(Function0 function0) {
        this.listener = function0;
    }
}
