/*
 * Dialog callback that ignores the dialog it receives and pushes the runtime simple class name of
 * the held fragment into FragmentNavigator.tagSubject. The name is read from the fragment's actual
 * class at call time, so a subclass instance reports the subclass name.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import io.reactivex.functions.Consumer;

import app.chat.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DismissFragmentNameConsumer implements Consumer {
    public final BaseFragment fragment;

    public DismissFragmentNameConsumer(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment baseFragment = fragment;
        DialogInterface dialogInterface = (DialogInterface) obj;
        int noValue = BaseFragment.noValue;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        String name = Reflection.getOrCreateKotlinClass(baseFragment.getClass()).getSimpleName();
        // Kotlin gives no simple name for an anonymous class, and in that case nothing is pushed.
        if (name != null) {
            FragmentNavigator fragmentNavigator = FragmentNavigator.INSTANCE;
            Intrinsics.checkNotNullParameter(name, "fragment");
            FragmentNavigator.tagSubject.onNext(name);
        }
    }
}
