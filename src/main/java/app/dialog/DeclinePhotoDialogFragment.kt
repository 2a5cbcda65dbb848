/*
 * Binds the decline_photo_dialog layout to DeclinePhotoVM through BaseDialog, adding no behaviour
 * of its own.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.DeclinePhotoVM

class DeclinePhotoDialogFragment : BaseDialog<DeclinePhotoVM>() {

    override val layoutId: Int = R.layout.decline_photo_dialog
    override val viewModelClass: Class<DeclinePhotoVM> = DeclinePhotoVM::class.java

}
