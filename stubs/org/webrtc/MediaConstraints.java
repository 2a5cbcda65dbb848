// Stand-in for org.webrtc (not served for the JVM): an empty constraints holder.
package org.webrtc;

public class MediaConstraints {
}
