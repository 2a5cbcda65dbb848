// Stand-in for org.webrtc (not served for the JVM): the SDK's default capturer, loaded by name; captures nothing.
package org.webrtc;

public class FlashlightCameraCapturer extends Camera1Capturer {

    public FlashlightCameraCapturer(String cameraName, CameraEventsHandler eventsHandler, boolean captureToTexture) {
        super(cameraName, eventsHandler, captureToTexture);
    }
}
