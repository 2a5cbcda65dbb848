/*
 * Ignores the emitted value and runs the captured no-argument listener; the Kotlin null check
 * throws if the listener is null, so invoke is never reached in that case.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class BaseResponseCompleteConsumer implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }

    public BaseResponseCompleteConsumer(Function0 listener) {
        this.listener = listener;
    }
}
