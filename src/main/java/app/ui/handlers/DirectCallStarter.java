/*
 * Starts a paid direct call once the caller's profile arrives. If the balance covers the stored
 * direct-call price, it sets callInProgress and sends a direct-call request for the view model's
 * userId through the call manager's API client. Success goes to DirectCallResponseConsumer and
 * failure to CallErrorHandler; otherwise the payment dialog is shown.
 */
package app.ui.handlers;

import app.chat.PreferencesStore;
import app.chat.BaseManager;
import app.chat.CallManager;
import app.chat.DialogManager;
import app.network.ApiClient;

import com.dravanex.model.server.model.DirectCallBody;
import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.PrivateCallDialogVM;

import io.reactivex.functions.Consumer;

public final class DirectCallStarter implements Consumer {
	public final PrivateCallDialogVM viewModel;

	public DirectCallStarter(final PrivateCallDialogVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Profile profile = (Profile)o;
		final int balance = profile.getBalance();
		// The check is inclusive: a price of 50 with a balance of 50 is enough to start the call.
		if (balance >= PreferencesStore.INSTANCE.getDirectCallPrice()) {
			this.viewModel.callInProgress.set(true);
			final BaseManager manager = CallManager.INSTANCE;
			final String userId = this.viewModel.userId;
			final ApiClient api = manager.getRequestManager();
			api.requestWithToken(api.service.directCall(new DirectCallBody(userId))).subscribe(new DirectCallResponseConsumer(this.viewModel), new CallErrorHandler(this.viewModel));
		}
		else {
			DialogManager.INSTANCE.showPaymentDialog();
		}
	}
}
