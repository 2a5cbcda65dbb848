/*
 * Full-screen fragment for DeleteReasonVM that also binds SharedDeleteAccountVM after the base
 * setup. This is the class whose removeReason DeleteAccountFragment clears when its screen is
 * left.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.viewmodel.DeleteReasonVM
import com.dravanex.viewmodel.SharedDeleteAccountVM

@Inset(InsetType.Fullscreen)
class DeleteReasonFragment : BaseFragment<DeleteReasonVM>() {

    override val layoutId: Int = R.layout.delete_reason_fragment

    override val vmClass: Class<DeleteReasonVM> = DeleteReasonVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedDeleteAccountVM::class.java)
    }
}
