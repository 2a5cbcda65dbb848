package app.ui.handlers;

import com.dravanex.viewmodel.FiltersVM;

import com.google.android.gms.location.FusedLocationProviderClient;

import io.reactivex.functions.Consumer;

/**
 * After a location permission request, fetches the last known location only if permission was
 * granted; a false result does nothing.
 */
public final class LocationPermissionConsumer implements Consumer<Boolean> {

    public final FiltersVM filtersVM;

    public LocationPermissionConsumer(FiltersVM filtersVM) {
        this.filtersVM = filtersVM;
    }

    @Override
    public void accept(Boolean result) {
        if (result) {
            FusedLocationProviderClient client = new FusedLocationProviderClient(filtersVM.app);
            try {
                // The fix is delivered asynchronously to LocationUpdateListener. A
                // SecurityException from a revoked permission is caught and the request is
                // dropped.
                client.getLastLocation().addOnSuccessListener(LocationUpdateListener.INSTANCE);
            } catch (SecurityException e) {
                // no permissions
            }
        }
    }
}
