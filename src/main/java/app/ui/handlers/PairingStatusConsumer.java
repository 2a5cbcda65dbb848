/*
 * Maps the pairing status to MainVM.pairingAllowed by ordinal. Ordinal 0 allows pairing, ordinals
 * 1 and 2 forbid it, and any other ordinal leaves the flag unchanged.
 */
package app.ui.handlers;

import com.dravanex.model.server.responses.AuthResponse;
import com.dravanex.viewmodel.MainVM;

import io.reactivex.functions.Consumer;

public final class PairingStatusConsumer implements Consumer {
	public final MainVM viewModel;

	public PairingStatusConsumer(final MainVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final AuthResponse.PairingForbidden forbidden = (AuthResponse.PairingForbidden)o;
		// Because the mapping relies on position, reordering the status enum changes this
		// behaviour.
		final int ordinal = forbidden.getStatus().ordinal();
		if (ordinal != 0) {
			if (ordinal == 1 || ordinal == 2) {
				this.viewModel.pairingAllowed.set(false);
			}
		}
		else {
			this.viewModel.pairingAllowed.set(true);
		}
	}
}
