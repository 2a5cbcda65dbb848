/*
 * Passes the emitted ArrayList of report reasons straight to the reasons adapter's initItems2.
 * Unlike the other list consumers, it makes no copy first. The element must be an ArrayList, not
 * just any List, or the cast fails.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.ReportReasonVM;

import app.ui.adapter.BaseDiffAdapter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonListConsumer implements Consumer {
	public final ReportReasonVM viewModel;

	@Override
	public final void accept(Object t) {
		ReportReasonVM viewModel = this.viewModel;
		ArrayList arrayList = (ArrayList) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		BaseDiffAdapter baseDiffAdapter = viewModel.reasonsAdapter;
		Intrinsics.checkNotNullExpressionValue(arrayList, "list");
		baseDiffAdapter.initItems2(arrayList);
	}

	public ReportReasonListConsumer(ReportReasonVM viewModel) {
		this.viewModel = viewModel;
	}
}
