package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.ChatGiftsDialog;

/**
 * Passes fragment names for which StringHelpers.matchesClassName against ChatGiftsDialog is false.
 */
public final class NonFragmentPredicateAlt implements Predicate {
    public static final NonFragmentPredicateAlt INSTANCE = new NonFragmentPredicateAlt();

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        UserManager userManager = UserManager.instance;
        return !StringHelpers.matchesClassName(str, "fragment", ChatGiftsDialog.class, str);
    }
}
