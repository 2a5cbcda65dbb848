/*
 * Click action that sends deletePhoto through PhotoCapture's request manager via requestWithToken.
 * Success calls the result handler with true and no error. Errors reach the same handler through
 * FailureCallbackConsumer2.
 */
package app.ui.handlers

import app.chat.FailureCallbackConsumer2
import app.chat.PhotoCapture
import com.dravanex.viewmodel.AddPhotoDialogVM

class DeletePhotoClickListener(private val viewModel: AddPhotoDialogVM) : () -> Unit {
    override fun invoke() {
        // Deletes the avatar; PhotoDeleteResultHandler confirms it or shows the server's error.
        val resultHandler = PhotoDeleteResultHandler(viewModel)
        val requestManager = PhotoCapture.requestManager
        requestManager.requestWithToken(requestManager.service.deletePhoto())
            .subscribe({ resultHandler(true, null) }, FailureCallbackConsumer2(resultHandler))
    }
}
