package app.ui.handlers;

import io.reactivex.functions.Consumer;

/**
 * Shared no-op subscriber for streams whose emitted value is not used.
 */
public final class UriIgnoringConsumer implements Consumer {
    public static final UriIgnoringConsumer INSTANCE = new UriIgnoringConsumer();

    @Override
    public final void accept(Object t) {
        // The emitted Uri is not needed here
    }
}
