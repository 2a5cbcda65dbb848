package app.util.view.insets

import android.graphics.Rect
import android.view.View
import app.notifications.swipe.AttachInsetsRequester
import app.notifications.swipe.TopPaddingInsetListener

/**
 * Adds the status bar height to the view's own top padding whenever insets arrive.
 */
fun View.applyTopPadding() {
    setOnApplyWindowInsetsListener(TopPaddingInsetListener(Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)))
    // requestApplyInsets only dispatches while attached, so a detached view defers the request.
    if (isAttachedToWindow) requestApplyInsets() else addOnAttachStateChangeListener(AttachInsetsRequester())
}
