/*
 * Keeps one ML Kit face detector for the process, built in fast mode and set to find heads at
 * least a tenth of the image width.
 */
package app.notifications.swipe

import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

object FaceDetectorHolder {
    @JvmField val detector =
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setMinFaceSize(0.1f)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .build()
        )
}
