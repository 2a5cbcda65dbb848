/*
 * Replaces the friends shown by AllFriendsListVM with each emitted List, passing it unchanged to
 * setFriends after an unchecked cast.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.AllFriendsListVM;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FriendsListConsumer implements Consumer {
	public final AllFriendsListVM viewModel;

	public FriendsListConsumer(final AllFriendsListVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final List list = (List)o;
		this.viewModel.setFriends(list);
	}
}
