package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.AddPhotoDialogVM

/**
 * The add-photo dialog (gallery, camera, delete photo), shown through DialogManager.showDefaultDialog.
 */
class DefaultDialog : BaseDialog<AddPhotoDialogVM>() {

    override val layoutId = R.layout.add_photo_dialog

    override val viewModelClass: Class<AddPhotoDialogVM> = AddPhotoDialogVM::class.java
}
