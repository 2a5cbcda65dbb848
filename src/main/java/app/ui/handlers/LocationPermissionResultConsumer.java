/*
 * Stores a location permission result in the view model's locationPermission flag. When the
 * permission is granted, it asks the fused location client for the last known location and hands
 * that to LocationFixListener.
 */
package app.ui.handlers;

import com.dravanex.model.App;
import com.dravanex.viewmodel.PermissionsVM;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.functions.Consumer;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionResultConsumer implements Consumer {
    public final PermissionsVM viewModel;

    public LocationPermissionResultConsumer(PermissionsVM permissionsVM) {
        this.viewModel = permissionsVM;
    }

    @Override
    public final void accept(Object obj) {
        PermissionsVM this$0 = this.viewModel;
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ObservableBoolean observableBoolean = this$0.locationPermission;
        Intrinsics.checkNotNullExpressionValue(result, "result");
        // The flag is written on both outcomes, so a denial clears an earlier true.
        observableBoolean.set(result);
        if (result) {
            App app = this$0.app;
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(app);
            // A SecurityException from the lookup is swallowed, which leaves the flag set and no
            // location requested.
            try {
                locationClient.getLastLocation().addOnSuccessListener(LocationFixListener.INSTANCE);
            } catch (SecurityException e) {
                // Location lookup is skipped when access is not allowed
            }
        }
    }
}
