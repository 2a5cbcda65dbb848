// Stand-in for org.webrtc (not served for the JVM): Camera1 enumerator that finds no camera.
package org.webrtc;

public class Camera1Enumerator implements CameraEnumerator {
}
