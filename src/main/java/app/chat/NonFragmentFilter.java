package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;
import app.ui.fragments.SearchFragment;

/**
 * Rejects names that StringHelpers.matchesSimpleName matches against SearchFragment. All other
 * names pass.
 */
public final class NonFragmentFilter implements Predicate {
    public static final NonFragmentFilter INSTANCE = new NonFragmentFilter();

    public NonFragmentFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !StringHelpers.matchesSimpleName(str, "fragment", SearchFragment.class, str);
    }
}
