package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.SearchSuccessFragment;

/**
 * Passes a name only when it is not the class simple name of SearchSuccessFragment.
 */
public final class SearchSuccessFragmentFilter implements Predicate {
    public static final SearchSuccessFragmentFilter INSTANCE = new SearchSuccessFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !SearchSuccessFragment.class.getSimpleName().equals(s);
    }
}
