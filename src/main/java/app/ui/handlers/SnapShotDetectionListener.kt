package app.ui.handlers

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.dravanex.viewmodel.CallVM
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face

class SnapShotDetectionListener(private val viewModel: CallVM, private val snapShot: Bitmap) :
    OnSuccessListener<List<Face>> {
    override fun onSuccess(faces: List<Face>) {
        // The first frame that shows a face becomes the call's background; later frames are dropped.
        if (faces.isNotEmpty() && !viewModel.snapshotTaken) {
            viewModel.snapshotTaken = true
            viewModel.backgroundDrawable.set(BitmapDrawable(viewModel.app.resources, snapShot))
        }
    }
}
