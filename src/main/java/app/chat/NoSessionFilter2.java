/*
 * Predicate that passes only NO_SESSION auth events and rejects every other value. A null event
 * throws at the parameter check.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NoSessionFilter2 implements Predicate {
    public static final NoSessionFilter2 INSTANCE = new NoSessionFilter2();

    public NoSessionFilter2() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.AuthEvent authEvent = (AuthManager.AuthEvent) obj;
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter(authEvent, "event");
        return authEvent == AuthManager.AuthEvent.NO_SESSION;
    }
}
