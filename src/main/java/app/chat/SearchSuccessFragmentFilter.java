package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.SearchSuccessFragment;

/**
 * Passes a name only when matchesClassName is false for SearchSuccessFragment.
 */
public final class SearchSuccessFragmentFilter implements Predicate {
    public static final SearchSuccessFragmentFilter INSTANCE = new SearchSuccessFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !StringHelpers.matchesClassName(s, "fragment", SearchSuccessFragment.class, s);
    }
}
