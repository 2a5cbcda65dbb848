/*
 * Shows the rules layout full-screen with RulesVM and forwards the view model's dismiss value to
 * the parent as a fragment result.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import com.dravanex.R
import com.dravanex.viewmodel.RulesVM

@Inset(InsetType.Fullscreen)
class RulesFragment : BaseFragment<RulesVM>() {
    override val layoutId: Int get() {
        return R.layout.rules_dialog
    }

    override val vmClass: Class<RulesVM>? get() {
        return RulesVM::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set after super so that the view model already exists. The value is sent under
        // the key "result" with the request key "requestKey".
        viewModel?.dismissCallback = {
            setFragmentResult("requestKey", bundleOf("result" to it))
        }
    }
}
