/*
 * Stores each emitted Boolean permission result in PermissionsVM.cameraPermission, so that flag
 * tracks the latest request outcome.
 */
package app.ui.handlers;

import com.dravanex.viewmodel.PermissionsVM;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
	public final PermissionsVM viewModel;

	public PermissionResultConsumer(final PermissionsVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Boolean result = (Boolean)o;
		this.viewModel.cameraPermission.set(result);
	}
}
