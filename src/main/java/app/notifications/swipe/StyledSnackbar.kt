package app.notifications.swipe

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.view.listeners.InternetErrorSnackbarView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * content is also the ContentViewCallback, so the view runs its own show and hide animations.
 */
class StyledSnackbar(
    parent: ViewGroup,
    private val content: InternetErrorSnackbarView
) : BaseTransientBottomBar<StyledSnackbar>(parent, content, content) {

    init {
        // Clears the default background and padding so only the custom view's look shows.
        view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }

    /**
     * Shows the message with its animated icon on a bar of the given colour, for a Snackbar
     * LENGTH_ duration.
     */
    fun smartShow(text: Int, animation: Int, color: Int, duration: Int) {
        content.children.forEach {
            if (it is TextView) it.setText(text)
            if (it is LottieAnimationView) it.setAnimation(animation)
        }
        content.background?.setTint(color)
        setDuration(duration)
        show()
    }

    companion object {
        /** Screens whose tag ends with this host the connection bar. */
        const val HOST_TAG = "Fragment"
        val ALERT_COLOR = Color.parseColor("#E53935")
        val SUCCESS_COLOR = Color.parseColor("#2E7D32")
    }
}
