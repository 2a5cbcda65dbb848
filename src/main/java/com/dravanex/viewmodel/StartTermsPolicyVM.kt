/*
 * View model for the terms and privacy consent screen: it holds the consent flags and builds the
 * two agreement sentences, each with a clickable span that opens its static page. It also passes
 * auth events to StartTermsPolicyConsumer until cleared. Several fields are second names for one
 * observable, so the layout and the consumer share the same state.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import com.dravanex.R
import com.dravanex.model.server.model.AccountType
import app.chat.AuthManager
import app.notifications.swipe.BundleSpanUtils.formatClickableSpan
import app.ui.handlers.StartTermsPolicyConsumer

class StartTermsPolicyVM(application: Application) : BaseVM(application) {
    val termsAccepted = ObservableBoolean(false)
    val privacyAccepted = ObservableBoolean(false)
    val marketingAccepted = ObservableBoolean(false)
    /**
     * termsChecked, privacyChecked and vendorProgress are the same objects as the three flags
     * above, in that order.
     */
    @JvmField val termsChecked = termsAccepted
    @JvmField val privacyChecked = privacyAccepted
    @JvmField val vendorProgress = marketingAccepted
    @JvmField var vendorType: AccountType? = null
    /**
     * Reads and writes vendorType directly, so both names always hold the same value.
     */
    var accountType: AccountType?
        get() = vendorType
        set(value) { vendorType = value }
    /**
     * Both spannables are vals assigned in init; if formatClickableSpan returns null they fall
     * back to an empty SpannableString.
     */
    @JvmField val privacyText: SpannableString
    @JvmField val termsText: SpannableString

    init {
        val terms = app.getString(R.string.account_registration_terms_of_use)
        val termsFull = app.getString(R.string.account_registration_i_agree_with_terms_of_use)
        // The short string marks the clickable part inside the full sentence, and the span calls
        // TermsClickListener.
        termsText = termsFull.formatClickableSpan(terms, -1, TermsClickListener)
                ?: SpannableString("")


        val privacy = app.getString(R.string.account_registration_privacy_policy)
        val privacyFull = app.getString(R.string.account_registration_i_agree_with_privacy_policy)
        privacyText = privacyFull.formatClickableSpan(privacy, -1, PrivacyClickListener)
                ?: SpannableString("")
        // Bound until clear, so the consumer stops receiving auth events once the view model is
        // cleared.
        AuthManager.authEvents.let { bindUntilClear(it) }
                .subscribe(StartTermsPolicyConsumer(this))
    }
}
