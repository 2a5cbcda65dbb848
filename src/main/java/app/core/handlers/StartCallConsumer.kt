package app.core.handlers

import app.chat.FragmentNavigator
import io.reactivex.functions.Consumer

/** A started call search opens the search screen. */
object StartCallConsumer : Consumer<Any> {
    override fun accept(result: Any) {
        FragmentNavigator.showSearch()
    }
}
