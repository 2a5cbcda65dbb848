package app.chat;

import io.reactivex.functions.Function;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.ChatPrivateFragment;

/**
 * A Function returning a boxed Boolean. True only when the name does not match ChatPrivateFragment
 * and fails the "Dialog" check.
 */
public final class NonDialogFragmentFilter implements Function {
    public static final NonDialogFragmentFilter INSTANCE = new NonDialogFragmentFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        return !StringHelpers.matchesClassName(str, "fragment", ChatPrivateFragment.class, str) && !e.d0.g_2.c(str, "Dialog", false, 2);
    }
}
