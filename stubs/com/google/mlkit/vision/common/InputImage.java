// Stand-in for ML Kit (com.google.mlkit, not served): an image handed to detection.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {

    private InputImage() {
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage();
    }
}
