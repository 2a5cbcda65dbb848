/*
 * No-argument callback for a report-reason view model. ReportReasonSelectAction wraps it in the
 * consumer for the report request's response.
 */
package app.ui.handlers

import app.chat.DialogManager
import app.dialog.ThanksReportDialog
import com.dravanex.viewmodel.ReportReasonVM

/**
 * Dismisses the dialog and displays [ThanksReportDialog]
 */
class ReportReasonCloseAction(private val viewModel: ReportReasonVM) : () -> Unit {
    override fun invoke() {
        viewModel.dismiss()
        DialogManager.enqueue(ThanksReportDialog())
    }
}
