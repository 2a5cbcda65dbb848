/*
 * Shows a delete confirmation dialog and hands the chosen RemoveReason to DeleteConfirmVM once its
 * view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.model.server.model.RemoveReason
import com.dravanex.viewmodel.DeleteConfirmVM

class DeleteConfirmDialogFragment : BaseDialog<DeleteConfirmVM>() {

    override val layoutId: Int = R.layout.delete_confirm_dialog
    override val viewModelClass: Class<DeleteConfirmVM> = DeleteConfirmVM::class.java

    /**
     * Plain field, not kept in the arguments. Null is passed through as is, and the field must be
     * set before onViewCreated.
     */
    @JvmField var removeReason: RemoveReason? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.apply {
            this.reason = this@DeleteConfirmDialogFragment.removeReason
        }
    }
}
