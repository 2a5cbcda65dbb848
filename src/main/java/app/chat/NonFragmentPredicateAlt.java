package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.ChatGiftsDialog;

/**
 * Passes fragment names for which the class simple name of ChatGiftsDialog is false.
 */
public final class NonFragmentPredicateAlt implements Predicate {
    public static final NonFragmentPredicateAlt INSTANCE = new NonFragmentPredicateAlt();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !ChatGiftsDialog.class.getSimpleName().equals(str);
    }
}
