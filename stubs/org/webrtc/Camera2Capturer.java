// Stand-in for org.webrtc (not served for the JVM): Camera2 capturer that captures nothing.
package org.webrtc;

import android.content.Context;

public class Camera2Capturer implements CameraVideoCapturer {

    public Camera2Capturer(Context context, String cameraName, CameraEventsHandler eventsHandler) {
    }
}
