// Stand-in for org.webrtc (not served for the JVM): Camera1 capturer that captures nothing.
package org.webrtc;

public class Camera1Capturer implements CameraVideoCapturer {

    public Camera1Capturer(String cameraName, CameraEventsHandler eventsHandler, boolean captureToTexture) {
    }
}
