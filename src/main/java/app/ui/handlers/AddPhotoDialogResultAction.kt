package app.ui.handlers

import app.chat.UserManager
import com.dravanex.viewmodel.AddPhotoDialogVM

class AddPhotoDialogResultAction(private val viewModel: AddPhotoDialogVM) : (Boolean, Throwable?) -> Unit {
    override fun invoke(isSuccess: Boolean, t: Throwable?) {
        // A refreshed profile decides again whether the dialog offers to delete the avatar.
        if (isSuccess) UserManager.getProfileSingle().subscribe(AvatarApprovedConsumer(viewModel), { })
    }
}
