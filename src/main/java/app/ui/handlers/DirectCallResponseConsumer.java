/*
 * Completes a successful direct-call request. It clears callInProgress, dismisses the call dialog,
 * and opens the call details for the returned user and call id, with false passed as the first
 * argument.
 */
package app.ui.handlers;

import app.chat.FragmentNavigator;

import com.dravanex.model.server.responses.DirectCallResponse;
import com.dravanex.viewmodel.PrivateCallDialogVM;

import io.reactivex.functions.Consumer;

public final class DirectCallResponseConsumer implements Consumer {
	public final PrivateCallDialogVM viewModel;

	public DirectCallResponseConsumer(final PrivateCallDialogVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final DirectCallResponse response = (DirectCallResponse)o;
		this.viewModel.callInProgress.set(false);
		this.viewModel.dismiss();
		FragmentNavigator.INSTANCE.showCallDetails(false, response.getUser(), response.getCallId());
	}
}
