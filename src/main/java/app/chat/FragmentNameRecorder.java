/*
 * Attach listener that publishes a name on FragmentNavigator.tagSubject for each fragment attached
 * to the FragmentManager. Every BaseDialog is reported under the one fixed name
 * "BaseDialogFragment", so subscribers cannot tell dialogs apart. Any other fragment is reported
 * by its Kotlin class simple name.
 */
package app.chat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import app.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.subjects.BehaviorSubject;

public final class FragmentNameRecorder implements FragmentOnAttachListener {
    public static final FragmentNameRecorder INSTANCE = new FragmentNameRecorder();

    public FragmentNameRecorder() {
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
        Intrinsics.checkNotNullParameter(fragmentManager, "$noName_0");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        BehaviorSubject<String> subject;
        String name;
        if (fragment instanceof BaseDialog) {
            subject = FragmentNavigator.tagSubject;
            name = "BaseDialogFragment";
        } else {
            subject = FragmentNavigator.tagSubject;
            name = Reflection.getOrCreateKotlinClass(fragment.getClass()).getSimpleName();
            // getSimpleName returns null for anonymous and local classes. Those are published as
            // an empty string, because an RxJava subject rejects null values.
            if (name == null) {
                name = "";
            }
        }
        subject.onNext(name);
    }
}
