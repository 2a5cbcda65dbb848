/*
 * Applies one friend update to the list. It ends the loading state, updates the matching adapter
 * item, and only then recomputes the empty flag from the adapter's item count, so the flag
 * reflects the updated contents.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.FriendResponse;
import com.dravanex.viewmodel.AllFriendsListVM;

import io.reactivex.functions.Consumer;

public final class FriendResponseConsumer implements Consumer {
	public final AllFriendsListVM viewModel;

	public FriendResponseConsumer(final AllFriendsListVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final FriendResponse user = (FriendResponse)o;
		this.viewModel.loading.set(false);
		this.viewModel.adapter.updateItem(user);
		this.viewModel.empty.set(this.viewModel.adapter.getItemCount() == 0);
	}
}
