/*
 * A clickable span that passes the clicked view to a callback. It keeps the default link drawing
 * but removes the underline.
 */
package app.notifications.swipe

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ViewClickSpan(
    private val callback: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        callback(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
