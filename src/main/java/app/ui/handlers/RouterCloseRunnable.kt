/*
 * Runnable whose run shows the slide-down filters through FragmentNavigator.
 */
package app.ui.handlers

import app.chat.FragmentNavigator

class RouterCloseRunnable : Runnable {
    override fun run() {
        FragmentNavigator.showSlideDownFilters()
    }
}
