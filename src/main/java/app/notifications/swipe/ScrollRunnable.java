/*
 * Defers a NestedScrollView.fullScroll call. The view and position are captured at construction,
 * and run passes position unchanged as the fullScroll direction, such as View.FOCUS_DOWN or
 * View.FOCUS_UP.
 */
package app.notifications.swipe;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRunnable implements Runnable {
    public final NestedScrollView view;
    public final int position;

    public ScrollRunnable(NestedScrollView nestedScrollView, int position) {
        this.view = nestedScrollView;
        this.position = position;
    }

    @Override
    public final void run() {
        NestedScrollView nestedScrollView = this.view;
        int position = this.position;
        Intrinsics.checkNotNullParameter(nestedScrollView, "$view");
        nestedScrollView.fullScroll(position);
    }
}
