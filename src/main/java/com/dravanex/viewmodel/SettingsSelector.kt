/*
 * Maps a Settings entry to the screen it opens and pushes a new instance of that fragment through
 * FragmentNavigator.
 */
package com.dravanex.viewmodel

import app.chat.FragmentNavigator
import app.ui.fragments.BlacklistFragment
import app.ui.fragments.HelpAndFeedbackFragment
import app.ui.fragments.PaymentHistoryFragment
import com.dravanex.model.data.Settings

object SettingsSelector : Function1<Settings, Unit> {
    override fun invoke(settings: Settings) {
        // Screens follow the declaration order of the Settings entries
        when (settings.ordinal) {
            0 -> FragmentNavigator.showFragment(BlacklistFragment(), true)
            1 -> FragmentNavigator.showFragment(PaymentHistoryFragment(), true)
            2 -> FragmentNavigator.showFragment(HelpAndFeedbackFragment(), true)

        }
    }
}
