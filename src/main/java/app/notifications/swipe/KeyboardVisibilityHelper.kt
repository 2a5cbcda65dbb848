/*
 * Holds the first child view inside the activity's R.id.container, its FrameLayout params and the
 * last seen height. It registers a KeyboardLayoutListener on that view's global layouts, passing
 * itself as their shared state.
 */
package app.notifications.swipe

import android.view.View
import android.widget.FrameLayout
import com.dravanex.R
import com.dravanex.view.activities.MainActivity

class KeyboardVisibilityHelper(@JvmField val activity: MainActivity) {
    @JvmField val content: View =
        activity.findViewById<FrameLayout>(R.id.container).getChildAt(0)
    @JvmField val contentLayoutParams: FrameLayout.LayoutParams =
        content.layoutParams as FrameLayout.LayoutParams
    @JvmField var previousHeight = 0

    enum class Visibility {
        HIDDEN,
        VISIBLE
    }

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(this))
    }


}
