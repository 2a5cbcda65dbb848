/*
 * Full-screen fragment for DeleteAcceptVM. Once its view exists, it also binds
 * SharedDeleteAccountVM, the same class that DeleteAccountFragment and DeleteReasonFragment bind.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.viewmodel.DeleteAcceptVM
import com.dravanex.viewmodel.SharedDeleteAccountVM

@Inset(InsetType.Fullscreen)
class DeleteAcceptFragment : BaseFragment<DeleteAcceptVM>() {

    override val layoutId: Int = R.layout.delete_accept_fragment

    override val vmClass: Class<DeleteAcceptVM> = DeleteAcceptVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(SharedDeleteAccountVM::class.java)
    }
}
