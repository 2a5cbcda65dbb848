package testsupport;

import android.media.MediaDrm;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no Widevine: this device answers a unique id of its own, which a test may change. */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {
  public static byte[] deviceUniqueId = UUID.randomUUID().toString().getBytes();

  @Implementation
  protected void __constructor__(UUID uuid) {}

  @Implementation
  protected byte[] getPropertyByteArray(String propertyName) {
    return deviceUniqueId.clone();
  }

  @Implementation
  protected void release() {}
}
