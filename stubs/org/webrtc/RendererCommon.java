// Stand-in for org.webrtc (not served for the JVM): renderer callback and scaling types.
package org.webrtc;

public class RendererCommon {

    public interface RendererEvents {
    }

    public enum ScalingType {
        SCALE_ASPECT_BALANCED
    }
}
