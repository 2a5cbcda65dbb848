/*
 * Checks only that the string is non-null, then passes or blocks it based on the static
 * UserManager.needsProfileRefresh flag at the moment of the test.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPredicate implements Predicate {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override
    public final boolean test(Object obj) {
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return UserManager.needsProfileRefresh;
    }
}
