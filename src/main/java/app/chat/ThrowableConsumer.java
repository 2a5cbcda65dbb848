package app.chat;

import io.reactivex.functions.Consumer;

/**
 * Takes any Throwable and does nothing with it, so subscribers using it do not fail on error.
 */
public final class ThrowableConsumer implements Consumer {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        e.y.c.j_2.e((Throwable) obj, "throwable");
    }
}
