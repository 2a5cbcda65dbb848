/*
 * Behaves exactly like FriendsListConsumer: each emitted List goes unchanged to
 * AllFriendsListVM.setFriends, with no merging or filtering here.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.AllFriendsListVM;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FriendsListUpdateConsumer implements Consumer {
	public final AllFriendsListVM viewModel;

	public FriendsListUpdateConsumer(final AllFriendsListVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final List list = (List)o;
		this.viewModel.setFriends(list);
	}
}
