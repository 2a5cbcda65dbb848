/*
 * Applies a pairing status to CameraVM, where isDenied is true for any status other than NONE.
 * Ordinal 2 marks pairing as permanently forbidden. Ordinal 1 clears that flag and restarts the
 * countdown, replacing any running timer.
 */
package app.ui.handlers;

import android.os.CountDownTimer;

import com.dravanex.model.server.responses.AuthResponse;
import com.dravanex.viewmodel.CameraVM;

import io.reactivex.functions.Consumer;

public final class PairingTimerConsumer implements Consumer {
	public final CameraVM viewModel;

	public PairingTimerConsumer(final CameraVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final AuthResponse.PairingForbidden forbidden = (AuthResponse.PairingForbidden)o;
		this.viewModel.isDenied.set(forbidden.getStatus() != AuthResponse.PairingStatus.NONE);
		final int ordinal = forbidden.getStatus().ordinal();
		if (ordinal != 1) {
			if (ordinal == 2) {
				this.viewModel.permanentlyForbidden.set(true);
			}
		}
		else {
			this.viewModel.permanentlyForbidden.set(false);
			// expiresAt comes in seconds.
			final long expiresAt = forbidden.getExpiresAt() * 1000L;
			final CountDownTimer timer = this.viewModel.countdownTimer;
			if (timer != null) {
				timer.cancel();
			}
			// For example, expiresAt 1000 s with the clock at 999,000 ms leaves 1,000 ms. An
			// expiry that has already passed gives a negative value.
			final long remaining = expiresAt - System.currentTimeMillis();
			this.viewModel.countdownTimer = new CameraCountdownTimer(this.viewModel, remaining).start();
		}
	}
}
