/*
 * Stateless predicate shared through INSTANCE that keeps every event but one, so any event other
 * than AUTH passes. A null event throws from the parameter check.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes every AuthManager.AuthEvent except AUTH, including NO_SESSION.
 */
public final class NonAuthEventFilter implements Predicate {
    public static final NonAuthEventFilter INSTANCE = new NonAuthEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.AuthEvent event = (AuthManager.AuthEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        return event != AuthManager.AuthEvent.AUTH;
    }
}
