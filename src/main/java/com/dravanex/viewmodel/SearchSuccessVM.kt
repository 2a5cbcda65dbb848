/*
 * Holds the observable fields that the search-success layout binds for the matched opponent. The
 * class sets none of them itself, so its users fill them in. At construction it subscribes to
 * CallManager's call events for the CallCreated event.
 */
package com.dravanex.viewmodel

import android.app.Application
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.dravanex.R
import app.chat.CallManager
import app.ui.handlers.CallCreatedPredicate
import app.ui.handlers.SocketCallDataConsumer
import com.dravanex.model.data.dictionaries.Interest

class SearchSuccessVM(application: Application) : BaseVM(application) {
    @JvmField val transitionId = ObservableInt()
    @JvmField val isAccepted = ObservableBoolean()
    @JvmField val opponentName = ObservableField<String>()
    @JvmField val opponentPhotoUrl = ObservableField<String>()
    /** The background shows the opponent's photo too. */
    @JvmField val backgroundUrl = opponentPhotoUrl
    @JvmField val interests = ObservableField<ArrayList<Interest>>()
    @JvmField val title = ObservableField<String>()
    val countryFlagUrl = ObservableField<String>()
    val clickEvent: Animation = AnimationUtils.loadAnimation(app, R.anim.search_btn_zoom_in)
    val zoomInAnimation = ObservableField<Animation>()
    /**
     * Resets the vertical pivot to the middle after every layout, so scaling is measured from the
     * vertical centre. For example, a height of 200 gives a pivot of 100.
     */
    @JvmField val layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> view.pivotY = view.height / 2f }
    @JvmField var requestId = ""
    /**
     * These getters return the same field objects as the ones they name, so bindings on either see
     * one value. location returns title.
     */
    val currentRequestId get() = requestId
    val avatarUrl get() = opponentPhotoUrl
    val nameAge get() = opponentName
    val location get() = title

    /**
     * take(1) ends the subscription after the first matching event, so later ones are not handled
     * here.
     */
    init {
        // Once both users accept, the server's CallCreated opens the (random) call screen.
        CallManager.callEvents.filter(CallCreatedPredicate.INSTANCE).bindUntilClear().take(1).subscribe(SocketCallDataConsumer.INSTANCE)
    }
}
