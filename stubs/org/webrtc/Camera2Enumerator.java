// Stand-in for org.webrtc (not served for the JVM): Camera2 enumerator that finds no camera.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator implements CameraEnumerator {

    public Camera2Enumerator(Context context) {
    }
}
