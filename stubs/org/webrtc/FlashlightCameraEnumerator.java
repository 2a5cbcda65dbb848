// Stand-in for org.webrtc (not served for the JVM): the SDK's default enumerator, loaded by name; finds no camera.
package org.webrtc;

public class FlashlightCameraEnumerator extends Camera1Enumerator {
}
