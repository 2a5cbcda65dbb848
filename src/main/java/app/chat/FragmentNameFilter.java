package app.chat;

import io.reactivex.functions.Function;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.SplashFragment;

/**
 * Returns the negation of matchesClassName for SplashFragment as a boxed Boolean, because this is a
 * Function rather than a Predicate.
 */
public final class FragmentNameFilter implements Function {
    public static final FragmentNameFilter INSTANCE = new FragmentNameFilter();

    @Override
    public final Object apply(Object obj) {
        String s = (String) obj;
        DialogManager dialogManager = DialogManager.INSTANCE;
        return !StringHelpers.matchesClassName(s, "fragment", SplashFragment.class, s);
    }
}
