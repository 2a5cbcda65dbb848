/*
 * Feeds report reasons to reasonsAdapter. CallManager.reportListEvents go to
 * ReportReasonListConsumer, and the adapter's select action receives this view model.
 * selectedReason starts empty.
 */
package com.dravanex.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import app.chat.CallManager
import app.ui.adapter.ReportReasonAdapter
import app.ui.handlers.ReportReasonListConsumer
import app.ui.handlers.ReportReasonSelectAction

@SuppressLint("CheckResult")
class ReportReasonVM(app: Application) : BaseDialogVM(app) {
    @JvmField val reasonsAdapter = ReportReasonAdapter(ReportReasonSelectAction(this))
    var selectedReason: String = ""

    init {
        CallManager.reportListEvents.bindUntilClear().subscribe(ReportReasonListConsumer(this))
    }
}
