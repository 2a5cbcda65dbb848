/*
 * A default item animator with add and change durations cut to zero. Moves and removes keep their
 * default durations.
 */
package app.notifications.swipe

import androidx.recyclerview.widget.DefaultItemAnimator

class ZeroDurationAnimator : DefaultItemAnimator() {
    override fun getAddDuration(): Long {
        return 0
    }

    override fun getChangeDuration(): Long {
        return 0
    }
}
