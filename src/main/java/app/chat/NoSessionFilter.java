/*
 * Passes only NO_SESSION auth events and drops every other event. A null event fails the parameter
 * check instead of being dropped.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class NoSessionFilter implements Predicate {
    public static final NoSessionFilter INSTANCE = new NoSessionFilter();

    @Override
    public final boolean test(Object obj) {
        AuthManager.AuthEvent event = (AuthManager.AuthEvent) obj;
        UserManager userManager = UserManager.INSTANCE;
        Intrinsics.checkNotNullParameter(event, "event");
        return event == AuthManager.AuthEvent.NO_SESSION;
    }
}
