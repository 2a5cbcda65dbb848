// Stand-in for org.webrtc (not served for the JVM): camera capturer type and its events callback.
package org.webrtc;

public interface CameraVideoCapturer {

    interface CameraEventsHandler {
    }
}
