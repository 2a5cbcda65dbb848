/*
 * Shows the update_app_dialog layout bound to UpdateAppVM.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.viewmodel.UpdateAppVM

class UpdateAppDialog : BaseDialog<UpdateAppVM>() {

    override val layoutId = R.layout.update_app_dialog

    override val viewModelClass: Class<UpdateAppVM> = UpdateAppVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup; back presses and outside taps no longer cancel the dialog.
        dialog?.setCancelable(false)
    }
}
