/*
 * Back-press callback, enabled from construction, that claims the welcome reward in place of the
 * default back navigation.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import com.dravanex.viewmodel.WelcomeRewardVM

class WelcomeRewardBackCallback(private val viewModel: WelcomeRewardVM) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        viewModel.claimReward()
    }
}
