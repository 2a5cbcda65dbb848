package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.SearchFragment;

/**
 * Passes a name only when it is not the class simple name of SearchFragment.
 */
public final class SearchFragmentFilter implements Predicate {
    public static final SearchFragmentFilter INSTANCE = new SearchFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !SearchFragment.class.getSimpleName().equals(s);
    }
}
