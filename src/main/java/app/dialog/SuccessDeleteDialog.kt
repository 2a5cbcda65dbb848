/*
 * Shows a dialog confirming a successful deletion, backed by its own view model class.
 */
package app.dialog

import com.dravanex.R
import com.dravanex.viewmodel.SuccessDeleteVM

/**
 * Success Delete Dialog
 */
class SuccessDeleteDialog : BaseDialog<SuccessDeleteVM>() {
    override val layoutId = R.layout.success_delete_dialog
    override val viewModelClass: Class<SuccessDeleteVM> = SuccessDeleteVM::class.java
}
