// Stand-in for org.webrtc (not served for the JVM): only the configuration type the SDK holds.
package org.webrtc;

public class PeerConnection {

    public static class RTCConfiguration {
    }
}
