/*
 * Passes only true values and drops false ones. A null Boolean fails the parameter check instead
 * of being dropped.
 */
package app.chat;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueCheckFilter implements Predicate {
    public static final TrueCheckFilter INSTANCE = new TrueCheckFilter();

    @Override
    public final boolean test(Object obj) {
        Boolean check = (Boolean) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        Intrinsics.checkNotNullParameter(check, "check");
        return check.booleanValue();
    }
}
