/*
 * Error consumer that only checks that the throwable is not null, throwing if it is, and otherwise
 * drops it with no further handling.
 */
package app.chat;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ThrowableConsumer implements Consumer {
    public static final ThrowableConsumer INSTANCE = new ThrowableConsumer();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "throwable");
    }
}
