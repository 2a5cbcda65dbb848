package app.notifications.swipe;

import android.view.View;

import e.y.c.Intrinsics;

import i.l.g_2;

/**
 * Calls the captured listener on every focus change, whether focus was gained or lost.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final g_2 attrChange;

    public FocusChangeListener(g_2 attrChange) {
        this.attrChange = attrChange;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        g_2 listener = this.attrChange;
        Intrinsics.e(listener, "$attrChange");
        listener.a();
    }
}
