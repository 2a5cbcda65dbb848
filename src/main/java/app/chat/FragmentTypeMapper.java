/*
 * Maps a fragment name to a boxed Boolean that is true only when the name equals CallFragment's
 * simple name, the opposite sense of CallFragmentFilter.
 */
package app.chat;

import io.reactivex.functions.Function;

import app.ui.fragments.CallFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FragmentTypeMapper implements Function {
    public static final FragmentTypeMapper INSTANCE = new FragmentTypeMapper();

    @Override
    public final Object apply(Object obj) {
        String fragment = (String) obj;
        InAppNotifications inAppNotifications = InAppNotifications.INSTANCE;
        // A null name throws here rather than mapping to false.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return Boolean.valueOf(Intrinsics.areEqual(fragment, Reflection.getOrCreateKotlinClass(CallFragment.class).getSimpleName()));
    }
}
