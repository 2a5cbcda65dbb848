/*
 * Handles a failed direct-call request by showing the generic error dialog and then clearing
 * callInProgress. The error object itself is never read.
 */
package app.ui.handlers;

import app.chat.DialogManager;

import com.dravanex.viewmodel.PrivateCallDialogVM;

import io.reactivex.functions.Consumer;

public final class CallErrorHandler implements Consumer {
	public final PrivateCallDialogVM viewModel;

	public CallErrorHandler(final PrivateCallDialogVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		DialogManager.INSTANCE.showError();
		this.viewModel.callInProgress.set(false);
	}
}
