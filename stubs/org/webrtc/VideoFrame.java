// Stand-in for org.webrtc (not served for the JVM): a frame holding its pixel buffer.
package org.webrtc;

import java.nio.ByteBuffer;

public class VideoFrame {

    public interface Buffer {
        int getWidth();

        int getHeight();

        I420Buffer toI420();

        void release();
    }

    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    private final Buffer buffer;

    public VideoFrame(Buffer buffer) {
        this.buffer = buffer;
    }

    public Buffer getBuffer() {
        return buffer;
    }
}
