/*
 * Signals success to the optional callback by invoking it with true and a null throwable, ignoring
 * the emitted value; ErrorCallbackConsumer4 sends false and the error instead.
 */
package app.chat;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.Consumer;

public final class PhotoUploadCallbackConsumer implements Consumer {
    public final Function2 callback;

    @Override
    public final void accept(Object obj) {
        Function2 callback = this.callback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE, (Throwable) null);
        }
    }

    public PhotoUploadCallbackConsumer(Function2 callback) {
        this.callback = callback;
    }
}
