package com.dravanex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap as a user makes it: first the view is scrolled into sight (as a user scrolls a list),
 * then a touch down and up at the middle of its visible part is sent to its window, so the window
 * finds the view that takes the touch there. A view that is hidden, has no size, lies outside the
 * window, or lies under another view that takes the touch (a row's inner control, a bar drawn
 * over it) doesn't get the click, and the test that taps it fails.
 */
final class UserTap {
    private UserTap() {
    }

    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        Rect seen = new Rect(); // in the window's (the root view's) coordinates
        assertTrue("not in sight: " + view, view.getGlobalVisibleRect(seen));
        assertTrue("outside the window: " + seen + " " + view, seen.intersect(0, 0, root.getWidth(), root.getHeight()));
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
