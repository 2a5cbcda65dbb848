/*
 * Shows the status-editing layout with no screen-specific view model: vmClass returns null, and
 * onViewCreated binds SharedEditProfileVM after the base setup runs.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import com.dravanex.R
import com.dravanex.viewmodel.BaseVM
import com.dravanex.viewmodel.SharedEditProfileVM

class ChangeStatusFragment : BaseFragment<BaseVM>() {
    override val layoutId = R.layout.change_status_fragment
    override val vmClass: Class<BaseVM>?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedEditProfileVM::class.java)
    }
}
