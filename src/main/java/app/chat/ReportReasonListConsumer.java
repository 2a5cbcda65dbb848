/*
 * Publishes the list from each report reason response on CallManager's report list subject, so
 * subscribers receive every fetched list.
 */
package app.chat;

import com.dravanex.model.server.responses.ReportReasonListResponse;

import io.reactivex.functions.Consumer;

public final class ReportReasonListConsumer implements Consumer {
    public static final ReportReasonListConsumer INSTANCE = new ReportReasonListConsumer();

    public ReportReasonListConsumer() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ReportReasonListResponse it = (ReportReasonListResponse) obj;
        CallManager.INSTANCE.getReportListSubject().onNext(it.getList());
    }
}
