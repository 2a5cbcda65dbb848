/*
 * Click handler that requests fine location permission through the shared RxPermissions instance
 * in AppState. It observes the result on the main thread and passes it to a
 * LocationPermissionResultConsumer for the same view model.
 */
package app.ui.handlers;

import android.view.View;

import com.dravanex.viewmodel.PermissionsVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.chat.AppState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final PermissionsVM viewModel;

    public LocationPermissionClickListener(PermissionsVM permissionsVM) {
        this.viewModel = permissionsVM;
    }

    @Override
    public final void onClick(View view) {
        PermissionsVM this$0 = this.viewModel;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION"};
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        // A click before AppState.rxPermissions is assigned ends in an uninitialized-property
        // exception, and no request is made.
        RxPermissions rxPermissions = AppState.rxPermissions;
        if (rxPermissions != null) {
            Observable observeOn = rxPermissions.request((String[]) Arrays.copyOf(strArr, strArr.length)).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(observeOn, "rxPermissions.request(*permissions).observeOn(AndroidSchedulers.mainThread())");
            // Each click starts a new request and a new subscription.
            observeOn.subscribe(new LocationPermissionResultConsumer(this$0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        throw null;
    }
}
