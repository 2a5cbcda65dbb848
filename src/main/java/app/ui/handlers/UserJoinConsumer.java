/*
 * On each emission, removes the user whose id was given at construction from MessengerVM's lists.
 * The emitted value itself is never read.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.MessengerVM;

import io.reactivex.functions.Consumer;

public final class UserJoinConsumer implements Consumer {
	public final MessengerVM viewModel;
	public final String userId;

	public UserJoinConsumer(final MessengerVM viewModel, final String userId) {
		this.viewModel = viewModel;
		this.userId = userId;
	}

	@Override
	public void accept(final Object o) {
		this.viewModel.removeUserFromLists(this.userId);
	}
}
