/*
 * Error handler that reports a failure to an optional two-argument callback as (false, error).
 * With a null callback the error is dropped silently.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Consumer;

public final class FailureCallbackConsumer2 implements Consumer {
    public final Function2 callback;

    public FailureCallbackConsumer2(Function2 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Function2 callback = this.callback;
        Throwable error = (Throwable) obj;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, error);
        }
    }
}
