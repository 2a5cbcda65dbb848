/*
 * Forwards the ReportReasonListResponse.Reason captured at construction to the
 * ReportReasonAdapter's listener when tapped. The reason is fixed at build time, not looked up by
 * the row's current position.
 */
package app.ui.adapter;

import android.view.View;

import com.dravanex.model.server.responses.ReportReasonListResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonClickListener implements View.OnClickListener {
    public final ReportReasonAdapter adapter;
    public final ReportReasonListResponse.Reason item;

    public ReportReasonClickListener(ReportReasonAdapter reportReasonAdapter, ReportReasonListResponse.Reason reason) {
        this.adapter = reportReasonAdapter;
        this.item = reason;
    }

    @Override
    public final void onClick(View view) {
        ReportReasonAdapter adapter = this.adapter;
        ReportReasonListResponse.Reason item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.listener.invoke(item);
    }
}
