/*
 * Error consumer that discards the throwable it is given, so a stream that uses it ends with no
 * report of the failure.
 */
package app.chat;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    public IgnoreErrorConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        UserManager userManager = UserManager.instance;
    }
}
