/*
 * Back-press callback, enabled or disabled by its constructor argument, that shows the filter
 * screen with the registration slide-right-in and slide-left-out animations.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import app.chat.FragmentNavigator
import app.notifications.swipe.FragmentAnimation
import com.dravanex.R

class RegSlideBackHandler(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        FragmentNavigator.showFilter(FragmentAnimation(R.anim.reg_slide_right_in, R.anim.reg_slide_left_out))
    }
}
