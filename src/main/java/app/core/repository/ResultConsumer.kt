package app.core.repository

import io.reactivex.functions.Consumer

/** Hands a request's result to its callback. */
class ResultConsumer<T>(private val callback: Consumer<T>) : Consumer<T> {
    override fun accept(result: T) {
        callback.accept(result)
    }
}
