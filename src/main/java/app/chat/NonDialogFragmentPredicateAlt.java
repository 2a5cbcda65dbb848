/*
 * Passes fragment names that do not contain "Dialog", matched case-sensitively because ignoreCase
 * is false; for example, "ChatFragment" passes and "ChatGiftsDialog" is dropped.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NonDialogFragmentPredicateAlt implements Predicate {
    public static final NonDialogFragmentPredicateAlt INSTANCE = new NonDialogFragmentPredicateAlt();

    @Override
    public final boolean test(Object obj) {
        UserManager userManager = UserManager.instance;
        Intrinsics.checkNotNullParameter((String) obj, "fragment");
        return !StringsKt.contains((String) obj, "Dialog", false);
    }
}
