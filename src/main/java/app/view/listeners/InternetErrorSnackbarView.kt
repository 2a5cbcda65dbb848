/*
 * Horizontal LinearLayout used as custom snackbar content. It sets the internet-error background
 * and inflates the error layout into itself. The ContentViewCallback animation hooks are empty.
 */
package app.view.listeners

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.dravanex.R

class InternetErrorSnackbarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ContentViewCallback {

    init {
        orientation = HORIZONTAL

        background = resources.getDrawable(R.drawable.bg_internet_connection_error, null)
        // Inflating with this view as root attaches the layout's views as children of this
        // LinearLayout.
        View.inflate(context, R.layout.internet_connection_error_snackbar, this)
    }

    /**
     * With empty animation hooks, the content is not animated when the snackbar appears or hides.
     */
    override fun animateContentIn(delay: Int, duration: Int) {}

    override fun animateContentOut(delay: Int, duration: Int) {}
}
