/*
 * Layout-change listener, shared through one static instance. It acts only when a view's new
 * bottom edge is above its old one, and then posts a ScrollToLastItemRunnable for that view to the
 * main thread after 100 ms.
 */
package app.ui.fragments;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class LayoutChangeScrollListener implements View.OnLayoutChangeListener {
    public static final LayoutChangeScrollListener instance = new LayoutChangeScrollListener();

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ChatPrivateFragment.Companion companion = ChatPrivateFragment.Companion;
        // The layout got shorter (e.g. the keyboard opened): scroll after it settles
        if (bottom < oldBottom) {
            // Each shrink posts its own runnable, so two shrinks within 100 ms schedule two
            // scrolls. A bottom going from 1100 to 1800 schedules none.
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToLastItemRunnable(view), 100L);
        }
    }
}
