// Stand-in for ML Kit (com.google.mlkit, not served): detector options; the stand-in detector ignores them.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    public static final int PERFORMANCE_MODE_FAST = 1;

    public static class Builder {

        public Builder setMinFaceSize(float minFaceSize) {
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
