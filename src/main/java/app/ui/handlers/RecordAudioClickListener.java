package app.ui.handlers;

import android.Manifest;
import android.view.View;

import com.dravanex.viewmodel.PermissionsVM;

import app.chat.AppState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks for the microphone permission when the view is clicked and routes the answer to
 * PermissionsResultConsumer, which receives one boolean per request.
 */
public final class RecordAudioClickListener implements View.OnClickListener {

    public final PermissionsVM permissionsVM;

    public RecordAudioClickListener(PermissionsVM permissionsVM) {
        this.permissionsVM = permissionsVM;
    }

    @Override
    public void onClick(View it) {
        // The clicked view is unused; all state comes from the view model captured at
        // construction.
        onClick2(permissionsVM);
    }

    private void onClick2(PermissionsVM permissionsVM) {
        String permission = Manifest.permission.RECORD_AUDIO;
        String[] permissions = new String[]{permission};
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Uses the app-wide rxPermissions instance, and results are moved to the main thread
        // before the consumer runs because it touches view-model state.
        Observable<Boolean> observable = AppState.rxPermissions.request(permissions);
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PermissionsResultConsumer(permissionsVM));
    }
}
