package app.chat;

import io.reactivex.functions.Function;

import app.fragmentargs.StringHelpers;

import app.ui.fragments.CallFragment;
import app.ui.fragments.ChatGiftsDialog;
import app.ui.fragments.SearchFragment;
import app.ui.fragments.SearchSuccessFragment;
import app.ui.fragments.StaticPageFragment;
import app.ui.fragments.WebViewFragment;

/**
 * A Function, not a Predicate, so it returns a boxed Boolean. The input must be a String, or a
 * ClassCastException is thrown.
 */
public final class ExcludedFragmentNameFilter implements Function {
    public static final ExcludedFragmentNameFilter INSTANCE = new ExcludedFragmentNameFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = (String) obj;
        // False when the name matches SearchFragment or one of the other five listed fragment
        // classes, or passes the "Dialog" check; true otherwise.
        return (StringHelpers.matchesClassName(str, "fragment", SearchFragment.class, str) || e.y.c.j_2.a(str, e.y.c.t.a(SearchSuccessFragment.class).a()) || e.y.c.j_2.a(str, e.y.c.t.a(CallFragment.class).a()) || e.y.c.j_2.a(str, e.y.c.t.a(ChatGiftsDialog.class).a()) || e.y.c.j_2.a(str, e.y.c.t.a(StaticPageFragment.class).a()) || e.y.c.j_2.a(str, e.y.c.t.a(WebViewFragment.class).a()) || e.d0.g_2.c(str, "Dialog", false, 2)) ? false : true;
    }
}
