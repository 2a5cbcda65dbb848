/*
 * Maps a fragment name to a Boolean that is false for names to be excluded and true otherwise. The
 * result is returned boxed as an Object from apply, not used as a predicate.
 */
package app.chat;

import io.reactivex.functions.Function;


import app.ui.fragments.CallFragment;
import app.ui.fragments.ChatGiftsDialog;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.SearchSuccessFragment;
import app.ui.fragments.StaticPageFragment;
import app.ui.fragments.WebViewFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class ExcludedFragmentNameFilter implements Function {
    public static final ExcludedFragmentNameFilter INSTANCE = new ExcludedFragmentNameFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        // Excluded are the simple names of six fragment classes and any name containing "Dialog",
        // matched case-sensitively because ignoreCase is false. For example, "MainFragment" yields
        // true, while "ChatGiftsDialog" yields false.
        return (SearchFragment.class.getSimpleName().equals(str) || Intrinsics.areEqual(str, Reflection.getOrCreateKotlinClass(SearchSuccessFragment.class).getSimpleName()) || Intrinsics.areEqual(str, Reflection.getOrCreateKotlinClass(CallFragment.class).getSimpleName()) || Intrinsics.areEqual(str, Reflection.getOrCreateKotlinClass(ChatGiftsDialog.class).getSimpleName()) || Intrinsics.areEqual(str, Reflection.getOrCreateKotlinClass(StaticPageFragment.class).getSimpleName()) || Intrinsics.areEqual(str, Reflection.getOrCreateKotlinClass(WebViewFragment.class).getSimpleName()) || StringsKt.contains(str, "Dialog", false)) ? false : true;
    }
}
