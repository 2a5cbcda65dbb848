/*
 * Sets top and bottom padding to fixed bases plus the system window insets on those edges, so
 * repeated inset passes never stack. A bottom base of 8 with a 48 px inset gives 56.
 */
package app.notifications.swipe

import android.graphics.Rect
import android.view.View
import android.view.WindowInsets

class VerticalPaddingInsetListener(
    private val margins: Rect
) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        view.setPadding(
            view.paddingLeft,
            margins.top + insets.systemWindowInsetTop,
            view.paddingRight,
            margins.bottom + insets.systemWindowInsetBottom,
        )
        return insets
    }
}
