package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * After a refresh, stops the refreshing indicator and the friends loading state, sets the
 * friends-empty flag from the list, and gives the adapter a copy.
 */
public final class MessengerListRefreshConsumer implements Consumer {
	public final MessengerVM viewModel;

	@Override
	public final void accept(Object t) {
		MessengerVM viewModel = this.viewModel;
		List list = (List) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.isRefreshing.set(false);
		viewModel.isFriendsLoading().set(false);
		viewModel.isFriendsEmpty.set(list.isEmpty());
		viewModel.friendsAdapter.initItems2(new ArrayList(list));
	}

	public MessengerListRefreshConsumer(MessengerVM viewModel) {
		this.viewModel = viewModel;
	}
}
