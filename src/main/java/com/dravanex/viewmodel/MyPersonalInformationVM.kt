/*
 * Tracks the personal-information form and keeps formValid in step with it. The five text fields
 * and privacyAccepted share one changeListener, registered in init, that recomputes validity from
 * every input on any change. The two privacy sentences are built once as spans whose
 * privacy-policy text opens the privacy static page when tapped. formValid starts false and stays
 * so until a field first changes, because nothing computes it at construction.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.text.SpannableString
import android.text.TextUtils
import com.dravanex.R
import com.dravanex.model.data.StaticPageType
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.chat.FragmentNavigator
import app.notifications.swipe.BundleSpanUtils.formatClickableSpan
import app.notifications.swipe.NameValidator

class MyPersonalInformationVM(app: Application) : BaseVM(app) {

    /**
     * The body reads the fields only when a change fires, so declaring the listener above them
     * works. Each call rechecks all six inputs, not just the one that changed.
     */
    val changeListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val formValid = NameValidator.isValidName(firstName.get()) &&
                    NameValidator.isValidName(lastName.get()) &&
                    NameValidator.isValidName(email.get()) &&
                    NameValidator.isValidName(phone.get()) &&
                    isAddressValid() &&
                    privacyAccepted.get()
            // For example, valid names, phone, email and address with privacyAccepted false still
            // give false.
            formValid.let { this@MyPersonalInformationVM.formValid.set(it) }
        }
    }

    @JvmField val firstName = ObservableField<String>("")
    @JvmField val lastName = ObservableField<String>("")
    @JvmField val email = ObservableField<String>("")
    @JvmField val phone = ObservableField<String>("")
    @JvmField val address = ObservableField<String>("")

    @JvmField val privacyAccepted = ObservableBoolean(false)

    @JvmField val formValid = ObservableBoolean()

    @JvmField val privacySecondTextSpan: SpannableString
    @JvmField val privacyThirdTextSpan: SpannableString

    init {
        val privacyPolicy = app.getString(R.string.account_registration_privacy_policy)
        val privacyLinkColor = app.getColor(R.color.colorPrimary)
        // If formatClickableSpan gives null, an empty SpannableString is used, so both non-null
        // fields are always assigned.
        privacySecondTextSpan = app.getString(R.string.my_personal_information_second_text).formatClickableSpan(privacyPolicy, privacyLinkColor) { FragmentNavigator.showStaticPage(StaticPageType.PRIVACY) } ?: SpannableString("")
        privacyThirdTextSpan = app.getString(R.string.my_personal_information_third_text).formatClickableSpan(privacyPolicy, privacyLinkColor) { FragmentNavigator.showStaticPage(StaticPageType.PRIVACY) } ?: SpannableString("")

        firstName.addOnPropertyChangedCallback(changeListener)
        lastName.addOnPropertyChangedCallback(changeListener)
        email.addOnPropertyChangedCallback(changeListener)
        phone.addOnPropertyChangedCallback(changeListener)
        address.addOnPropertyChangedCallback(changeListener)
        privacyAccepted.addOnPropertyChangedCallback(changeListener)
    }

    // Only letters, digits, spaces and dashes are allowed
    fun isAddressValid(): Boolean {
        // Characters up to and including space are trimmed first, and a null or then-empty address
        // fails. "12 Elm-Rd" passes, while "12, Elm" fails on the comma.
        return address.get()?.trim { it <= ' ' }?.let {
            !TextUtils.isEmpty(it) && !it.any { !it.isLetterOrDigit() && !Character.isSpaceChar(it) && it.toString() != "-" }
        } ?: false
    }
}
