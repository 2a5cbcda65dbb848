/*
 * Callback that calls requestSearch on the search view model each time it runs.
 */
package app.ui.handlers

import com.dravanex.viewmodel.SearchVM

class SearchCloseAction(private val viewModel: SearchVM) : () -> Unit {
    override fun invoke() {
        viewModel.requestSearch()
    }
}
