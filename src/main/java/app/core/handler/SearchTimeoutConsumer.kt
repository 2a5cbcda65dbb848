package app.core.handler

import com.dravanex.viewmodel.SearchVM
import io.reactivex.functions.Consumer

class SearchTimeoutConsumer(private val viewModel: SearchVM) : Consumer<Long> {
    override fun accept(tick: Long) {
        // No partner within the timeout: the search request is sent again.
        viewModel.requestSearch()
    }
}
