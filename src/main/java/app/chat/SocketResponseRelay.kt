/*
 * Passes each socket item to CallManager's call event subject; an item that is not a
 * SocketRequestCallResponse throws ClassCastException.
 */
package app.chat

import com.dravanex.model.sockets.SocketRequestCallResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

object SocketResponseRelay : Consumer<Any> {

    override fun accept(it: Any?) {

        val response = it as SocketResponse

        CallManager.requestCallEventsSubject.onNext(response as SocketRequestCallResponse)
    }
}
