package app.chat;

import io.reactivex.functions.Predicate;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.ChatGiftsDialog;

/**
 * Passes every fragment name except one matching ChatGiftsDialog through StringHelpers.
 */
public final class FragmentClassFilter implements Predicate {
    public static final FragmentClassFilter INSTANCE = new FragmentClassFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        String str = (String) obj;
        return !StringHelpers.matchesClassName(str, "fragment", ChatGiftsDialog.class, str);
    }
}
