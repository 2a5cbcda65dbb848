/*
 * Shows upload_error_dialog bound to UploadErrorVM, using every default of the base dialog.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.UploadErrorVM

class UploadErrorDialog : BaseDialog<UploadErrorVM>() {

    override val layoutId = R.layout.upload_error_dialog

    override val viewModelClass: Class<UploadErrorVM> = UploadErrorVM::class.java
}
