package app.chat;

import io.reactivex.functions.Predicate;


import app.ui.fragments.ChatGiftsDialog;

/**
 * Passes every fragment name except one equal to the class simple name of ChatGiftsDialog.
 */
public final class FragmentClassFilter implements Predicate {
    public static final FragmentClassFilter INSTANCE = new FragmentClassFilter();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        String str = (String) obj;
        return !ChatGiftsDialog.class.getSimpleName().equals(str);
    }
}
