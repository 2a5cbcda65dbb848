package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only NO_SESSION events; every other AuthManager.Event is dropped.
 */
public final class NoSessionEventFilter implements Predicate {
    public static final NoSessionEventFilter INSTANCE = new NoSessionEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.Event event = (AuthManager.Event) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        return event == AuthManager.Event.NO_SESSION;
    }
}
