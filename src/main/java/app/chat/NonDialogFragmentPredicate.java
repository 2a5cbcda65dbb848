package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.CallFragment;

/**
 * Passes fragment names for which the class simple name of CallFragment is false.
 */
public final class NonDialogFragmentPredicate implements Predicate {
    public static final NonDialogFragmentPredicate INSTANCE = new NonDialogFragmentPredicate();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !CallFragment.class.getSimpleName().equals(str);
    }
}
