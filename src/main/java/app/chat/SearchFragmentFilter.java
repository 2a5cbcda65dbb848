package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.SearchFragment;

/**
 * Passes a name only when matchesClassName is false for SearchFragment.
 */
public final class SearchFragmentFilter implements Predicate {
    public static final SearchFragmentFilter INSTANCE = new SearchFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !StringHelpers.matchesClassName(s, "fragment", SearchFragment.class, s);
    }
}
