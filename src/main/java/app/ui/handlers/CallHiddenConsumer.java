package app.ui.handlers;

import app.notifications.swipe.KeyboardVisibilityHelper;

import com.dravanex.viewmodel.CallVM;

import io.reactivex.functions.Consumer;

public final class CallHiddenConsumer implements Consumer<KeyboardVisibilityHelper.Visibility> {
	
	public final CallVM viewModel;
	
	public CallHiddenConsumer(CallVM vm) {
		viewModel = vm;
	}
	
	@Override
	public void accept(KeyboardVisibilityHelper.Visibility visibility) {
		// Hiding the keyboard ends the chat mode (the binding clears the field's focus); showing it changes nothing.
		if (visibility == KeyboardVisibilityHelper.Visibility.HIDDEN) {
			viewModel.isChatFocused.set(false);
		}
	}
}
