package app.chat;

import io.reactivex.functions.Predicate;

import app.ui.fragments.SearchFragment;

/**
 * Rejects names that equal the class simple name of SearchFragment. All other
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
        return !SearchFragment.class.getSimpleName().equals(str);
    }
}
