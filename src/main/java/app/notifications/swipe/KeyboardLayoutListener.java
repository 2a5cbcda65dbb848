/*
 * Detects the soft keyboard by watching the window's visible frame on each global layout pass.
 * When the frame's bottom edge moves, it publishes VISIBLE (edge moved up) or HIDDEN (edge moved
 * down) to the shared SessionStateHolder.keyboardState stream. It then resizes the helper's
 * content view to the new visible height and records the bottom in the helper's previousHeight.
 * That field is the state shared between passes.
 */
package app.notifications.swipe;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.dravanex.view.activities.MainActivity;

import app.chat.SessionStateHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityHelper helper;

    public KeyboardLayoutListener(KeyboardVisibilityHelper keyboardVisibilityHelper) {
        this.helper = keyboardVisibilityHelper;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardVisibilityHelper host = this.helper;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system decorations or the
        // keyboard; only its bottom edge is used.
        host.content.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        // Layout passes that leave the bottom unchanged return early, so repeated passes publish
        // no duplicate states and do no extra layout.
        if (bottom != host.previousHeight) {
            // A visible frame that shrank means the keyboard is shown
            if (bottom < host.previousHeight) {
                MainActivity mainActivity = host.activity;
                KeyboardVisibilityHelper.Visibility state = KeyboardVisibilityHelper.Visibility.VISIBLE;
                Objects.requireNonNull(mainActivity);
                Intrinsics.checkNotNullParameter(state, "state");
                SessionStateHolder sessionStateHolder = SessionStateHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(state, "state");
                SessionStateHolder.keyboardState.onNext(state);
            } else {
                MainActivity mainActivity2 = host.activity;
                KeyboardVisibilityHelper.Visibility state2 = KeyboardVisibilityHelper.Visibility.HIDDEN;
                Objects.requireNonNull(mainActivity2);
                Intrinsics.checkNotNullParameter(state2, "state");
                SessionStateHolder sessionStateHolder2 = SessionStateHolder.INSTANCE;
                Intrinsics.checkNotNullParameter(state2, "state");
                SessionStateHolder.keyboardState.onNext(state2);
            }
            int height = host.content.getRootView().getHeight();
            // height - (height - bottom) reduces to bottom. For example, a root of 2000 with a
            // bottom of 1200 gives a content height of 1200.
            host.contentLayoutParams.height = height - (height - bottom);
            host.content.requestLayout();
            // Storing the bottom makes the next pass compare against this frame rather than the
            // first one.
            host.previousHeight = bottom;
        }
    }
}
