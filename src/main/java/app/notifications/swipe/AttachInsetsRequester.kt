/*
 * Requests a window insets pass the first time a view attaches, removing itself first so it runs
 * only once.
 */
package app.notifications.swipe

import android.view.View

class AttachInsetsRequester : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        view.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
