package app.chat

import com.dravanex.model.sockets.SocketMessageResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

/**
 * Forwards messages to CallManager.messageSubject; other response types are not for it.
 */
internal object SocketMessageConsumer : Consumer<SocketResponse> {
    override fun accept(o: SocketResponse) {
        if (o is SocketMessageResponse) CallManager.messageSubject.onNext(o)
    }
}
