/*
 * Copies the balance from each emitted Profile into the camera view model's onPermissionClick
 * field and touches no other state.
 */
package app.ui.handlers;

import com.dravanex.model.server.model.profile.Profile;
import com.dravanex.viewmodel.CameraVM;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBalanceConsumer implements Consumer {
    public final CameraVM viewModel;

    public CameraBalanceConsumer(CameraVM cameraVM) {
        this.viewModel = cameraVM;
    }

    @Override
    public final void accept(Object obj) {
        CameraVM this$0 = this.viewModel;
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null Profile throws here when getBalance is called.
        this$0.onPermissionClick.set(profile.getBalance());
    }
}
