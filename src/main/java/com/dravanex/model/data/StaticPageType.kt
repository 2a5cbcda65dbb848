/*
 * Static pages, each pairing a title string resource id with the path string that identifies the
 * page.
 */
package com.dravanex.model.data

import com.dravanex.R

enum class StaticPageType(val title: Int, val path: String) {

    TERMS(R.string.account_registration_terms_of_use, "terms"),

    PRIVACY(R.string.account_registration_privacy_policy, "privacy"),

    COMMUNITY_GUIDELINES(R.string.community_guidelines, "/community-guidelines.html")

}
