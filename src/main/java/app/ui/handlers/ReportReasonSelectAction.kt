/*
 * Callback run with the chosen reason. It sends a report request through CallManager's request
 * manager and wraps a ReportReasonCloseAction in the success consumer.
 */
package app.ui.handlers

import app.chat.BaseResponseListenerConsumer
import app.chat.CallManager
import com.dravanex.model.server.responses.ReportReasonListResponse
import com.dravanex.viewmodel.ReportReasonVM
import io.reactivex.internal.functions.Functions

class ReportReasonSelectAction(private val viewModel: ReportReasonVM) : (ReportReasonListResponse.Reason) -> Unit {
    override fun invoke(reason: ReportReasonListResponse.Reason) {
        val closeAction = ReportReasonCloseAction(viewModel)
        // The request takes the view model's selectedReason, the fixed string "report" and the
        // passed reason's id. Errors go to an empty consumer, so a failed request triggers nothing
        // here.
        CallManager.requestManager.reportCall(
                viewModel.selectedReason,
                "report",
                reason.reasonId)
            .subscribe(BaseResponseListenerConsumer(closeAction),Functions.emptyConsumer())
    }
}
