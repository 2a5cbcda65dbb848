/*
 * Shows a photo upload success dialog, using only the base dialog view model.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.BaseDialogVM

class PhotoUploadSuccessDialog : BaseDialog<BaseDialogVM>() {

    override val layoutId = R.layout.photo_upload_success_dialog
    override val viewModelClass = BaseDialogVM::class.java

}
