/*
 * Handles the outcome of a permission request. It refreshes the view model's audio and camera
 * flags from the shared RxPermissions. When the result is true, it then fetches the profile and
 * passes it to BalanceCheckConsumer.
 */
package app.ui.handlers;

import com.tbruyelle.rxpermissions2.RxPermissions;
import app.chat.AppState;
import app.chat.UserManager;

import com.dravanex.viewmodel.CameraVM;

import io.reactivex.functions.Consumer;

public final class CameraPermissionConsumer implements Consumer {
	public final CameraVM viewModel;

	public CameraPermissionConsumer(final CameraVM viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(final Object o) {
		final Boolean success = (Boolean)o;
		final RxPermissions rxPermissions = AppState.rxPermissions;
		// Each flag comes from that permission's own current grant state rather than from the
		// single emitted Boolean.
		this.viewModel.audioPermission.set(rxPermissions.isGranted("android.permission.RECORD_AUDIO"));
		final RxPermissions permissions = AppState.rxPermissions;
		this.viewModel.cameraPermission.set(permissions.isGranted("android.permission.CAMERA"));
		if (success) {
			UserManager.INSTANCE.getProfile().subscribe(BalanceCheckConsumer.instance);
		}
	}
}
