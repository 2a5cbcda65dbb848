/*
 * Help and feedback menu entries, each carrying the string resource id of its title; values()
 * yields them in the order declared.
 */
package com.dravanex.model.data

import com.dravanex.R

enum class HelpMenuItem(val title: Int) {
    CONTACT_US(R.string.help_and_feedback_contactus),
    RATE_US(R.string.help_and_feedback_rate_us),
    TERMS_OF_USE(R.string.help_and_feedback_terms),
    PRIVACY_POLICY(R.string.help_and_feedback_policy),
    PERSONAL_INFORMATION(R.string.help_and_feedback_personal_information),
    DELETE_ACCOUNT(R.string.help_and_feedback_delete_account)
}
