/*
 * Passes an auth event only when it is the same object as AuthManager.AuthEvent.NO_SESSION; a null
 * event makes the Kotlin check throw instead of returning false.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NoSessionEventPredicate implements Predicate {
    public static final NoSessionEventPredicate INSTANCE = new NoSessionEventPredicate();

    @Override
    public final boolean test(Object obj) {
        AuthManager.AuthEvent authEvent = (AuthManager.AuthEvent) obj;
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter(authEvent, "event");
        return authEvent == AuthManager.AuthEvent.NO_SESSION;
    }
}
