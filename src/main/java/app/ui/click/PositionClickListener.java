/*
 * Click listener bound to a fixed list position: each click calls the callback's onItemClick with
 * the position given at construction and the clicked view.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int position;

    public PositionClickListener(Callback callback, int i) {
        this.callback = callback;
        this.position = i;
    }

    public interface Callback {
        void onItemClick(int i, View view);
    }

    /**
     * Adds nothing to Callback, so any Listener can be passed wherever a Callback is expected.
     */
    public interface Listener extends Callback { }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
