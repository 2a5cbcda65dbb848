/*
 * Fetches the profile with a token through PhotoCapture's request manager and routes the result to
 * an AddPhotoDialogResultAction built around the view model.
 */
package app.ui.handlers

import app.chat.FailureCallbackConsumer2
import app.chat.PhotoCapture
import app.chat.ProfileCallbackConsumer
import app.chat.ProfileRefreshConsumer
import com.dravanex.viewmodel.AddPhotoDialogVM

class AddPhotoDialogLoader(private val viewModel: AddPhotoDialogVM) : () -> Unit {
    override fun invoke() {
        val resultAction = AddPhotoDialogResultAction(viewModel)
        val requestManager = PhotoCapture.requestManager
        // doOnSuccess runs ProfileRefreshConsumer before subscribe's success consumer. The success
        // and failure consumers wrap the same result action.
        requestManager.requestWithToken(requestManager.service.getProfile())
            .doOnSuccess(ProfileRefreshConsumer.INSTANCE)
            .subscribe(ProfileCallbackConsumer(resultAction), FailureCallbackConsumer2(resultAction))
    }
}
