package app.chat;

import io.reactivex.functions.Predicate;

/**
 * Passes only NO_SESSION events; every other AuthManager.Event is dropped.
 */
public final class NoSessionEventFilter implements Predicate {
    public static final NoSessionEventFilter INSTANCE = new NoSessionEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.Event event = (AuthManager.Event) obj;
        e.y.c.j_2.e(event, "event");
        return event == AuthManager.Event.NO_SESSION;
    }
}
