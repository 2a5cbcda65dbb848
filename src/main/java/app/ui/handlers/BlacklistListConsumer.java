/*
 * Takes a blocked-users list from an RxJava stream and pushes it into the blacklist view model.
 * The loading flag is set to whether the list is empty, and the adapter receives a new ArrayList
 * copy of the list.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.BlacklistVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlacklistListConsumer implements Consumer {
	public final BlacklistVM viewModel;

	@Override
	public final void accept(Object t) {
		BlacklistVM viewModel = this.viewModel;
		List list = (List) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.isLoading.set(list.isEmpty());
		viewModel.blockedAdapter.initItems2(new ArrayList(list));
	}

	public BlacklistListConsumer(BlacklistVM viewModel) {
		this.viewModel = viewModel;
	}
}
