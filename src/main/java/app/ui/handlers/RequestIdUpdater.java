/*
 * Records the request id of each emitted RequestCall as SearchVM.currentRequestId, overwriting any
 * earlier one so only the latest is kept.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.call.RequestCall;
import com.dravanex.viewmodel.SearchVM;

import io.reactivex.functions.Consumer;

public final class RequestIdUpdater implements Consumer {
	public final SearchVM viewModel;

	public RequestIdUpdater(final SearchVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final RequestCall call = (RequestCall)o;
		this.viewModel.currentRequestId = call.getRequestId();
	}
}
