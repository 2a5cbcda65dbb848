/*
 * Shows a loaded friends list. It clears the empty state, sets the friends-empty flag from the
 * list and gives the adapter a copy.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MessengerListLoadConsumer implements Consumer {
	public final MessengerVM viewModel;

	@Override
	public final void accept(Object t) {
		MessengerVM viewModel = this.viewModel;
		List list = (List) t;
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.isEmptyState.set(false);
		// An ObservableBoolean set only notifies when the value changes, so notifyChange makes
		// observers hear the false value even if it was already false.
		viewModel.isEmptyState.notifyChange();
		viewModel.isFriendsEmpty.set(list.isEmpty());
		viewModel.friendsAdapter.initItems2(new ArrayList(list));
	}

	public MessengerListLoadConsumer(MessengerVM viewModel) {
		this.viewModel = viewModel;
	}
}
