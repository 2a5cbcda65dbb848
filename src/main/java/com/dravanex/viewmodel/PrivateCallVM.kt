/*
 * Follows one private call. Direct-call events go to PrivateCallStatusHandler, and the first
 * call-created event goes to PrivateCallCreatedConsumer; both are given this view model. When the
 * view model is cleared, it reports the call to CallManager as declined or canceled.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import com.dravanex.model.server.model.profile.Profile
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.internal.functions.Functions
import app.chat.CallManager
import app.ui.handlers.CallCreatedPredicate
import app.ui.handlers.PrivateCallCreatedConsumer
import app.ui.handlers.PrivateCallStatusHandler

@SuppressLint("CheckResult")
class PrivateCallVM(app: Application) : BaseVM(app) {
    @JvmField var callId: String = ""
    @JvmField var callerProfile = ObservableField<Profile>()
    @JvmField var isDeclined = ObservableBoolean()
    @JvmField val isConnecting = ObservableBoolean()

    init {
        CallManager.directCallEvents.bindUntilClear().subscribe(PrivateCallStatusHandler(this))
        // take(1) ends the stream after the first event that passes CallCreatedPredicate.
        CallManager.callEvents.filter(CallCreatedPredicate.INSTANCE).bindUntilClear().take(1).subscribe(PrivateCallCreatedConsumer(this))
    }

    override fun onCleared() {
        super.onCleared()

        val status: CallManager.CallStatus
        if (isDeclined.get()) {
            status = CallManager.CallStatus.DECLINED
        } else {
            status = CallManager.CallStatus.CANCELED
        }
        // Both consumers ignore the result and any error. callId is "" if it was never set.
        CallManager.updateCallStatus(callId, status).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }
}
