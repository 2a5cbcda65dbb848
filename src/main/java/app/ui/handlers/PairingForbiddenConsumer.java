/*
 * Maps the status of a pairing-forbidden auth response onto the shared ChatRepository state flag,
 * choosing by the status enum's ordinal.
 */
package app.ui.handlers;

import androidx.databinding.ObservableBoolean;

import com.dravanex.model.server.responses.AuthResponse;

import app.chat.ChatRepository;
import app.chat.FragmentNavigator;

import io.reactivex.functions.Consumer;

public final class PairingForbiddenConsumer implements Consumer {
	public static final PairingForbiddenConsumer INSTANCE = new PairingForbiddenConsumer();

	@Override
	public final void accept(Object t) {
		int ordinal = ((AuthResponse.PairingForbidden) t).getStatus().ordinal();
		boolean flagValue = true;
		ObservableBoolean stateFlag;
		// Ordinal 0 sets the flag true. Ordinals 1 and 2 open the main screen and set the flag
		// false, but only when it is currently true. Any other ordinal changes nothing. Because
		// the choice rests on ordinal positions, reordering the status enum changes this
		// behaviour.
		if (ordinal == 0) {
			ChatRepository chatRepository = ChatRepository.instance;
			stateFlag = ChatRepository.stateFlag;
		} else {
			if (ordinal == 1 || ordinal == 2) {
				ChatRepository chatRepository = ChatRepository.instance;
				// only reset the flag (and leave the screen) when it is currently set
				if ((ChatRepository.stateFlag.get())) {
					FragmentNavigator.INSTANCE.showMain(null);
					stateFlag = ChatRepository.stateFlag;
					flagValue = false;
				} else {
					return;
				}
			} else {
				return;
			}
		}
		stateFlag.set(flagValue);
	}
}
