package app.chat;

import io.reactivex.functions.Function;


import app.ui.fragments.SplashFragment;

/**
 * Returns whether the name differs from SplashFragment's simple name, as a boxed Boolean, because this is a
 * Function rather than a Predicate.
 */
public final class FragmentNameFilter implements Function {
    public static final FragmentNameFilter INSTANCE = new FragmentNameFilter();

    @Override
    public final Object apply(Object obj) {
        String s = (String) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        return !SplashFragment.class.getSimpleName().equals(s);
    }
}
