/*
 * Sets a view's top padding to a fixed base plus the system window top inset and keeps the other
 * sides. A base of 16 with a 72 px inset gives 88. The insets are returned unconsumed.
 */
package app.notifications.swipe

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

class TopPaddingInsetListener(
    private val padding: Rect
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setPadding(
            view.paddingLeft,
            padding.top + insets.systemWindowInsetTop,
            view.paddingRight,
            view.paddingBottom
        )
        return insets
    }
}
