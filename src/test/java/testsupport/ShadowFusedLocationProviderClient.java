package testsupport;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no Google Play services: this device's fused provider answers the last location
 * the (shadow) LocationManager knows from GPS.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
  @Implementation
  protected Task<Location> getLastLocation() {
    LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
  }
}
