package app.ui.handlers;

import app.chat.FragmentNavigator;

import com.dravanex.model.server.responses.AuthResponse;

import io.reactivex.functions.Consumer;

public final class PairingForbiddenConsumer2 implements Consumer<AuthResponse.PairingForbidden> {
	
	public static final PairingForbiddenConsumer2 INSTANCE = new PairingForbiddenConsumer2();
	
	@Override
	public void accept(AuthResponse.PairingForbidden pairingForbidden) {
		// TEMPORARILY and PERMANENTLY both return to the main screen; any other status does
		// nothing.
		switch (pairingForbidden.getStatus()) {
			case TEMPORARILY:
			case PERMANENTLY:

				FragmentNavigator.INSTANCE.showMain(null);
				break;
		}
	}
}
