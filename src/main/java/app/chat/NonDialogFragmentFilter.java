/*
 * Maps a fragment name to a boxed Boolean. The result is false for ChatPrivateFragment's simple
 * name or for any name containing "Dialog" (case-sensitive), and true otherwise.
 */
package app.chat;

import io.reactivex.functions.Function;


import app.ui.fragments.ChatPrivateFragment;

import kotlin.text.StringsKt;

public final class NonDialogFragmentFilter implements Function {
    public static final NonDialogFragmentFilter INSTANCE = new NonDialogFragmentFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        return !ChatPrivateFragment.class.getSimpleName().equals(str) && !StringsKt.contains(str, "Dialog", false);
    }
}
