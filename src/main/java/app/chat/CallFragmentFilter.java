package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.CallFragment;

/**
 * Passes a name only when it is not the class simple name of CallFragment.
 */
public final class CallFragmentFilter implements Predicate {
    public static final CallFragmentFilter INSTANCE = new CallFragmentFilter();

    @Override
    public final boolean test(Object obj) {
        String s = (String) obj;
        UserManager userManager = UserManager.INSTANCE;
        return !CallFragment.class.getSimpleName().equals(s);
    }
}
