/*
 * Passes false and the received throwable to the optional callback to signal failure; a null
 * callback means the error goes nowhere.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Consumer;

public final class FailureCallbackConsumer implements Consumer {
    public final Function2 callback;

    @Override
    public final void accept(Object obj) {
        Function2 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.FALSE, (Throwable) obj);
        }
    }

    public FailureCallbackConsumer(Function2 callback) {
        this.callback = callback;
    }
}
