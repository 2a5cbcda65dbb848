/*
 * Settings entries, each carrying the string resource id of its title.
 */
package com.dravanex.model.data

import com.dravanex.R

enum class Settings(val title: Int) {

    BLACKLIST(R.string.settings_blacklist),
    PAYMENT_HISTORY(R.string.settings_payment_history),
    FEEDBACK(R.string.settings_help_and_feedback)

}
