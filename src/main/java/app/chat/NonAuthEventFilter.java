package app.chat;

import io.reactivex.functions.Predicate;

/**
 * Passes every AuthManager.Event except AUTH, including NO_SESSION.
 */
public final class NonAuthEventFilter implements Predicate {
    public static final NonAuthEventFilter INSTANCE = new NonAuthEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.Event event = (AuthManager.Event) obj;
        e.y.c.j_2.e(event, "event");
        return event != AuthManager.Event.AUTH;
    }
}
