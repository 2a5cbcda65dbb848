/*
 * Passes a fragment name only when it does not contain "Dialog". The false argument makes the
 * match case-sensitive, so "dialog" in lower case still passes.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogFragmentFilter implements Predicate {
    public static final DialogFragmentFilter INSTANCE = new DialogFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String fragment = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return !StringsKt.contains(fragment, "Dialog", false);
    }
}
