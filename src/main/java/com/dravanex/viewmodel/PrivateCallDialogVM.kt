/*
 * Builds the private-call dialog title from three string parts about the per-minute price, joined
 * with spaces. The space after the first part becomes a coin icon, and the price part is coloured
 * white. If the drawable can't be loaded, titleText stays unset.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.dravanex.R
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.chat.PreferencesStore

@SuppressLint("CheckResult")
class PrivateCallDialogVM(app: Application) : BaseDialogVM(app) {

    @JvmField val titleText = ObservableField<SpannableString>()
    @JvmField val subtitleText = ObservableField<String>()
    var priceText = ""
    @JvmField val isCoinVisible = ObservableBoolean(false)
    /**
     * This is the same ObservableBoolean as isCoinVisible, so setting either changes both.
     */
    @JvmField val callInProgress = isCoinVisible
    @JvmField var userId = ""

    init {
        val callMinutePrice: Int = PreferencesStore.directCallPrice
        val priceFirstPart = app.getString(R.string.private_call_popup_fist_part)
        val priceSecondPart = app.getString(R.string.private_call_popup_second_part, callMinutePrice)
        val priceThirdPart = app.getString(R.string.private_call_popup_third_part)

        app.getDrawable(R.drawable.ic_coin_private_call)?.let {
            // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size
            // first.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            // This local shadows the priceText property, which keeps its "" default.
            val priceText = SpannableString("$priceFirstPart $priceSecondPart $priceThirdPart")
            // With a 4-character first part and a 6-character price, the icon covers [4,5) and the
            // white colour covers [5,11).
            priceText.setSpan(ImageSpan(it, ImageSpan.ALIGN_BOTTOM), priceFirstPart.length, priceFirstPart.length + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            priceText.setSpan(ForegroundColorSpan(app.resources.getColor(R.color.colorWhite, null)), priceFirstPart.length + 1, priceFirstPart.length + 1 + priceSecondPart.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            titleText.set(priceText)
        }
    }
}
