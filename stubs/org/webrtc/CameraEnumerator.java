// Stand-in for org.webrtc (not served for the JVM): camera enumerator type.
package org.webrtc;

public interface CameraEnumerator {
}
