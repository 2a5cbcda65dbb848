/*
 * Error consumer that accepts any throwable and does nothing with it, so the errors it receives
 * are dropped without logging or rethrowing.
 */
package app.chat;

import io.reactivex.functions.Consumer;

public final class SilentErrorConsumer implements Consumer {
    public static final SilentErrorConsumer INSTANCE = new SilentErrorConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
