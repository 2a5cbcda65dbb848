/*
 * Shows a full-screen search layout whose SearchVM also handles system back presses through
 * SearchBackPressCallback.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.View
import app.notifications.swipe.Inset
import app.notifications.swipe.InsetType
import app.ui.handlers.SearchBackPressCallback
import com.dravanex.R
import com.dravanex.viewmodel.SearchVM

@Inset(InsetType.Fullscreen)
class SearchFragment : BaseFragment<SearchVM>() {
    override val layoutId: Int get() {
        return R.layout.search_fragment
    }

    override val vmClass: Class<SearchVM>? get() {
        return SearchVM::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let {
            // Because it is tied to viewLifecycleOwner, the callback is removed when the view is
            // destroyed, so recreated views do not stack callbacks.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SearchBackPressCallback(it))
        }
    }
}
