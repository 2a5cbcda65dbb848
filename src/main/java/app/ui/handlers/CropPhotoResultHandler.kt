/*
 * Completes the cropped photo upload: success unwinds the navigator stack and queues an upload
 * success dialog, while an API error is shown as a toast.
 */
package app.ui.handlers

import android.widget.Toast
import app.chat.DialogManager
import app.chat.FragmentNavigator
import app.dialog.PhotoUploadSuccessDialog
import app.errors.ApiErrorException
import com.dravanex.viewmodel.CropPhotoVM

/**
 * Handles the result of the photo cropped upload in CropPhotoVM.
 */
class CropPhotoResultHandler(private val viewModel: CropPhotoVM) : (Boolean, Throwable?) -> Unit {
    override fun invoke(isSuccess: Boolean, t: Throwable?) {
        // These flags are reset before the outcome check, so the crop screen becomes usable again
        // after both success and failure.
        viewModel.isCropEnabled.set(true)
        viewModel.isProcessing.set(false)
        if (isSuccess) {
            FragmentNavigator.resetStack()
            val step = viewModel.source
            // A source of 1 adds two more resets, three in all.
            if (step != null && step == 1) {
                FragmentNavigator.resetStack()
                FragmentNavigator.resetStack()
            }
            DialogManager.enqueue(PhotoUploadSuccessDialog())
        } else if (t is ApiErrorException) {
            Toast.makeText(viewModel.app, t.errors[0].detail, Toast.LENGTH_SHORT).show()
        }
    }
}
