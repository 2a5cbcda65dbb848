/*
 * Touch listener that pans the photo of a ZoomImageView. It feeds every event to the view's scale
 * detector, then tracks a one-finger drag through the view's touchMode, lastTouch and photoMatrix.
 * Down enters mode 1. A move translates the matrix by the finger's travel and clamps it with
 * keepInBounds. Up or pointer-up returns to mode 0 and calls saveState. Every event ends by
 * applying photoMatrix and redrawing.
 */
package app.view.listeners;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.dravanex.view.views.ZoomImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomImageView zoomImageView;

    public ZoomTouchListener(ZoomImageView zoomImageView) {
        this.zoomImageView = zoomImageView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ZoomImageView zoomImageView = this.zoomImageView;
        int defaultMode = ZoomImageView.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(zoomImageView, "this$0");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        ScaleGestureDetector scaleDetector = zoomImageView.scaleDetector;
        // The scale detector receives every event before the pan code, including the events the
        // pan code ignores.
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(motionEvent);
        }
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
        int action = motionEvent.getAction();
        // 0 = down, 1 = up, 2 = move, 6 = pointer up
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // In any mode other than 1, a move changes nothing here.
                    if (zoomImageView.touchMode == 1) {
                        float x = point.x;
                        PointF lastTouch = zoomImageView.lastTouch;
                        // Example: last touch (100, 200) and current point (130, 190) shift the
                        // matrix by (30, -10) before clamping.
                        float dx = x - lastTouch.x;
                        float dy = point.y - lastTouch.y;
                        Matrix photoMatrix = zoomImageView.photoMatrix;
                        if (photoMatrix != null) {
                            photoMatrix.postTranslate(dx, dy);
                        }
                        zoomImageView.keepInBounds();
                        // Updating lastTouch after each move makes the next delta relative to this
                        // event, not to the down point.
                        zoomImageView.lastTouch.set(point.x, point.y);
                    }
                } else if (action == 6) {
                    // Because getAction() keeps pointer-index bits, only a pointer-up at index 0
                    // equals 6. It ends the drag until a new down.
                    zoomImageView.touchMode = 0;
                    zoomImageView.saveState();
                }
            } else {
                zoomImageView.touchMode = 0;
                zoomImageView.saveState();
            }
        } else {
            // The down point becomes the reference for the first move delta.
            zoomImageView.lastTouch.set(point);
            // midPoint also starts at the down point.
            zoomImageView.midPoint.set(zoomImageView.lastTouch);
            zoomImageView.touchMode = 1;
        }
        zoomImageView.setImageMatrix(zoomImageView.photoMatrix);
        zoomImageView.invalidate();
        // Returning true consumes the gesture, so the later move and up events keep arriving here.
        return true;
    }
}
