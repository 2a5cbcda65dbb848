/*
 * Shared predicate that passes an Integer only when it equals 1, the ACTION_UP code that
 * InAppTouchListener pushes into actionSubject.
 */
package app.view.listeners;

import com.dravanex.view.views.InAppNotificationView;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class IsOneEventPredicate implements Predicate {
    public static final IsOneEventPredicate instance = new IsOneEventPredicate();

    @Override
    public final boolean test(Object obj) {
        Integer num = (Integer) obj;
        int defaultIndex = InAppNotificationView.DEFAULT_INDEX;
        // A null Integer throws here instead of being rejected.
        Intrinsics.checkNotNullParameter(num, "event");
        return num.intValue() == 1;
    }
}
