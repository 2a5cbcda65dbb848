/*
 * A clickable text span whose click passes the wrapped URLSpan's url string to the given callback.
 */
package app.notifications.swipe

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

class LinkSpan(private val callback: (String) -> Unit, private val urlSpan: URLSpan) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        callback(urlSpan.url)
    }
}
