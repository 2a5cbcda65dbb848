/*
 * Stateless predicate shared through INSTANCE. A null event throws from the parameter check rather
 * than being filtered out, and the cast throws if the stream carries another type.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes only NO_SESSION events; every other AuthManager.AuthEvent is dropped.
 */
public final class NoSessionEventFilter implements Predicate {
    public static final NoSessionEventFilter INSTANCE = new NoSessionEventFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.AuthEvent event = (AuthManager.AuthEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        return event == AuthManager.AuthEvent.NO_SESSION;
    }
}
