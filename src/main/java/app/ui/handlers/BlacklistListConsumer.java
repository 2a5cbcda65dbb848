package app.ui.handlers;

import com.dravanex.viewmodel.BlacklistVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the blocked-users adapter with a new ArrayList built from the list.
 */
public final class BlacklistListConsumer implements Consumer {
	public final BlacklistVM viewModel;

	@Override
	public final void accept(Object t) {
		BlacklistVM viewModel = this.viewModel;
		List list = (List) t;
		e.y.c.j_2.e(viewModel, "this$0");
		// isLoading becomes true exactly when the list is empty.
		viewModel.isLoading.f(list.isEmpty());
		viewModel.blockedAdapter.initItems2(new ArrayList(list));
	}

	public BlacklistListConsumer(BlacklistVM viewModel) {
		this.viewModel = viewModel;
	}
}
