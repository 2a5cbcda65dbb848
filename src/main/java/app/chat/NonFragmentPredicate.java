package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.SearchSuccessFragment;

/**
 * Passes fragment names for which StringHelpers.matchesClassName against SearchSuccessFragment is
 * false.
 */
public final class NonFragmentPredicate implements Predicate {
    public static final NonFragmentPredicate INSTANCE = new NonFragmentPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !StringHelpers.matchesClassName(str, "fragment", SearchSuccessFragment.class, str);
    }
}
