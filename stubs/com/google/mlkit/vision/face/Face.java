// Stand-in for ML Kit (com.google.mlkit, not served): a detected face (none are ever found).
package com.google.mlkit.vision.face;

public class Face {
}
