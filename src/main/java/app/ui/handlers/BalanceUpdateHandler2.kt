/*
 * On a successful result, opens the navigator tab whose index is the stored welcome reward bonus
 * as an Int; failures do nothing.
 */
package app.ui.handlers

import app.chat.PreferencesStore
import app.chat.FragmentNavigator

object BalanceUpdateHandler2 : (Boolean, Throwable?) -> Unit {
    override fun invoke(isSuccess: Boolean, t: Throwable?) {
        if (isSuccess) {
            FragmentNavigator.showTab(PreferencesStore.welcomeRewardBonus.toInt())
        }
    }
}
