/*
 * Ignores the received value and runs the captured listener, so every emission triggers the same
 * call; a null listener throws in the Kotlin check.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ThrowableListenerCallback implements Consumer {
    public final Function0 listener;

    @Override
    public final void accept(Object obj) {
        Function0 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.invoke();
    }

    public ThrowableListenerCallback(Function0 listener) {
        this.listener = listener;
    }
}
