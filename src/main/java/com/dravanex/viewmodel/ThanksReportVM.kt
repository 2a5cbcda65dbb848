/*
 * Dialog view model that requests the profile once when built and passes it to
 * ThanksReportConsumer, which receives this view model; message stays empty until set.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import app.chat.UserManager
import app.ui.handlers.ThanksReportConsumer

@SuppressLint("CheckResult")
class ThanksReportVM(application: Application) : BaseDialogVM(application) {
    @JvmField val message = ObservableField<String>()

    init {
        UserManager.getProfileSingle().subscribe(ThanksReportConsumer(this))
    }
}
