package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * After a refresh, stops the refreshing indicator, sets the friends-empty flag from the list, and
 * gives the adapter a copy.
 */
public final class MessengerListRefreshConsumer implements Consumer {
	public final MessengerVM viewModel;

	@Override
	public final void accept(Object t) {
		MessengerVM viewModel = this.viewModel;
		List list = (List) t;
		e.y.c.j_2.e(viewModel, "this$0");
		viewModel.isRefreshing.f(false);
		viewModel.isFriendsEmpty.f(list.isEmpty());
		viewModel.friendsAdapter.initItems2(new ArrayList(list));
	}

	public MessengerListRefreshConsumer(MessengerVM viewModel) {
		this.viewModel = viewModel;
	}
}
