package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import com.dravanex.viewmodel.SearchVM

// Sends a search request when back is pressed.
class SearchBackPressCallback(private val viewModel: SearchVM) : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from creation, so while registered, back sends the search instead of
     * navigating.
     */
    override fun handleOnBackPressed() {
        viewModel.sendSearchRequest()
    }
}
