/*
 * On each emitted tick, takes a bitmap of the call's rendered surface and runs face detection on
 * it. Detection is asynchronous: the shared detector returns a task, and its success listener
 * receives the call view model and that same bitmap, so this method returns before any faces are
 * known.
 */
package app.ui.handlers;

import android.graphics.Bitmap;

import app.notifications.swipe.FaceDetectorHolder;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.dravanex.view.views.SnapShotSurfaceRenderer;
import com.dravanex.viewmodel.CallVM;
import com.google.mlkit.vision.face.Face;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SnapShotTextDetector implements Consumer {
    public final SnapShotSurfaceRenderer renderer;
    public final CallVM callVm;

    public SnapShotTextDetector(SnapShotSurfaceRenderer snapShotSurfaceRenderer, CallVM callVM) {
        this.renderer = snapShotSurfaceRenderer;
        this.callVm = callVM;
    }

    @Override
    public final void accept(Object obj) {
        SnapShotSurfaceRenderer renderer = this.renderer;
        CallVM callVm = this.callVm;
        Long tick = (Long) obj;
        // Without a renderer or a snapshot, the tick passes with no detection.
        if (renderer != null) {
            Bitmap snapShot = renderer.getSnapShot();
            if (snapShot != null) {
                InputImage image = InputImage.fromBitmap(snapShot, 0);
                Task<List<Face>> task = FaceDetectorHolder.detector.process(image);
                task.addOnSuccessListener(new CallAvatarSuccessListener(callVm, snapShot));
            }
        }
    }
}
