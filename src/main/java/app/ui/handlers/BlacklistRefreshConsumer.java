/*
 * Handles a refreshed blocked-users list with the same steps as the list consumer. The view
 * model's loading flag takes the list's emptiness, and the adapter receives a new ArrayList copy.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.BlacklistVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistRefreshConsumer implements Consumer {
	public final BlacklistVM viewModel;

	@Override
	public final void accept(Object t) {
		BlacklistVM viewModel = this.viewModel;
		List list = (List) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.isLoading.set(list.isEmpty());
		viewModel.blockedAdapter.initItems2(new ArrayList(list));
	}

	public BlacklistRefreshConsumer(BlacklistVM viewModel) {
		this.viewModel = viewModel;
	}
}
