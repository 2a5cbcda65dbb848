package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.SearchSuccessFragment;

/**
 * Passes fragment names for which the class simple name of SearchSuccessFragment is
 * false.
 */
public final class NonFragmentPredicate implements Predicate {
    public static final NonFragmentPredicate INSTANCE = new NonFragmentPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !SearchSuccessFragment.class.getSimpleName().equals(str);
    }
}
