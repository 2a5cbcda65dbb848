/*
 * Writes each emitted value into CameraVM.onPermissionClick after casting it to Integer, so the
 * stream must emit Integer values.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.CameraVM;

import io.reactivex.functions.Consumer;

public final class BalanceConsumer implements Consumer {
	public final CameraVM viewModel;

	public BalanceConsumer(final CameraVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Integer balance = (Integer)o;
		this.viewModel.onPermissionClick.set(balance);
	}
}
