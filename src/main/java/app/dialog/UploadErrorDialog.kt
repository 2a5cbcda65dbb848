package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.UploadErrorVM

/**
 * Uses UploadErrorVM with the default theme, full width and wrapped height.
 */
class UploadErrorDialog : BaseDialog<UploadErrorVM>() {

    override fun getLayoutId() = R.layout.upload_error_dialog

    override fun getViewModelClass(): Class<UploadErrorVM> = UploadErrorVM::class.java
}
