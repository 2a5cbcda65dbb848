/*
 * Adjusts the private chat header and friend actions to the soft keyboard. An open keyboard hides
 * both, and a closed one brings back the friend actions.
 */
package app.ui.handlers;

import app.notifications.swipe.KeyboardVisibilityHelper;

import com.dravanex.viewmodel.ChatPrivateVM;

import io.reactivex.functions.Consumer;

public final class ChatPrivateVisibilityConsumer implements Consumer<KeyboardVisibilityHelper.Visibility> {
	
	public final ChatPrivateVM viewModel;
	
	public ChatPrivateVisibilityConsumer(ChatPrivateVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(KeyboardVisibilityHelper.Visibility visibility) {
		viewModel.isKeyboardOpen.set(visibility == KeyboardVisibilityHelper.Visibility.VISIBLE);
		if (visibility == KeyboardVisibilityHelper.Visibility.VISIBLE) {
			viewModel.headerVisible.set(false);
			viewModel.showFriendActions.set(false);
		} else {
			// The header is left as it is here, and friend actions return only if
			// isFriendshipActive reports true.
			viewModel.showFriendActions.set(viewModel.isFriendshipActive());
		}
	}
}
