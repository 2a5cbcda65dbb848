// Stand-in for ML Kit (com.google.mlkit, not served): hands out the face detector.
package com.google.mlkit.vision.face;

public class FaceDetection {

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
