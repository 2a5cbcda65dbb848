/*
 * Prepares a delayed zoom-in animation for a coins dialog and passes purchase results to
 * CoinsDialogResultConsumer until the view model is cleared. Several fields share one object:
 * actionAnimation, age and subtitle are the same instances as zoomAnimation, ageObservable and
 * title.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravanex.R
import app.chat.BillingManager2
import app.ui.handlers.CoinsDialogResultConsumer

@SuppressLint("CheckResult")
class CoinsDialogVM(application: Application) : BaseDialogVM(application) {

    val zoomAnimation = ObservableField<Animation?>()
    @JvmField val actionAnimation = zoomAnimation
    @JvmField val ageObservable = ObservableInt()
    @JvmField val age = ageObservable
    @JvmField val title = ObservableField<String?>()
    @JvmField val subtitle = title
    @JvmField var productId = ""
    /**
     * Reads and writes productId directly, so setting coinsText replaces the product id.
     */
    var coinsText: String
        get() = productId
        set(value) { productId = value }

    init {
        val animation = AnimationUtils.loadAnimation(app, R.anim.reg_btn_zoom_in)
        // The start is delayed by the platform's medium animation duration, in milliseconds.
        animation.setStartOffset(app.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())

        zoomAnimation.set(animation)

        BillingManager2.purchaseResults
            .let(::bindUntilClear)
            .subscribe(CoinsDialogResultConsumer(this))
    }
}
