package app.ui.handlers;

import android.location.Location;

import app.chat.UserManager;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Shared listener that forwards a last-known device location to the user manager. A null result,
 * meaning no fix is available, is ignored.
 */
public final class LocationUpdateListener implements OnSuccessListener<Location> {

    public static final LocationUpdateListener INSTANCE = new LocationUpdateListener();

    @Override
    public void onSuccess(Location it) {
        if (it != null) {
            UserManager.getInstance().updateLocation(it.getLatitude(), it.getLongitude());
        }
    }
}
