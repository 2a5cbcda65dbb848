package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.CallFragment;

/**
 * Passes a name only when matchesClassName is false for CallFragment.
 */
public final class CallFragmentFilter implements Predicate {
    public static final CallFragmentFilter INSTANCE = new CallFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !StringHelpers.matchesClassName(s, "fragment", CallFragment.class, s);
    }
}
