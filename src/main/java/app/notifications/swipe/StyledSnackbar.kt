package app.notifications.swipe

import android.view.ViewGroup
import app.view.listeners.InternetErrorSnackbarView
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * content is also the ContentViewCallback, so the view runs its own show and hide animations.
 */
class StyledSnackbar(
    parent: ViewGroup,
    content: InternetErrorSnackbarView
) : BaseTransientBottomBar<StyledSnackbar>(parent, content, content) {

    init {
        // Clears the default background and padding so only the custom view's look shows.
        view.setBackgroundColor(view.context.getColor(android.R.color.transparent))
        view.setPadding(0, 0, 0, 0)
    }
}
