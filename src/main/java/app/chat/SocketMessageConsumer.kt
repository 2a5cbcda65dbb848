/*
 * Forwards each socket response, cast to SocketMessageResponse, to CallManager.messageSubject. Any
 * other response type fails the cast.
 */
package app.chat

import com.dravanex.model.sockets.SocketMessageResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

internal object SocketMessageConsumer : Consumer<SocketResponse> {
    override fun accept(o: SocketResponse) {
        CallManager.messageSubject.onNext(o as SocketMessageResponse)
    }
}
