/*
 * Predicate that passes an auth event only when it is AUTH or LOGIN_SOCIAL and rejects every other
 * value.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class AuthOrSocialLoginFilter implements Predicate {
    public static final AuthOrSocialLoginFilter INSTANCE = new AuthOrSocialLoginFilter();

    public AuthOrSocialLoginFilter() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        AuthManager.AuthEvent authEvent = (AuthManager.AuthEvent) obj;
        BillingManager2 billingManager2 = BillingManager2.INSTANCE;
        Intrinsics.checkNotNullParameter(authEvent, "event");
        // A null event throws at the parameter check above and never reaches this comparison.
        return authEvent == AuthManager.AuthEvent.AUTH || authEvent == AuthManager.AuthEvent.LOGIN_SOCIAL;
    }
}
