/*
 * Forwards every socket response to CallManager's direct-call subject, casting it to
 * SocketDirectCallResponse, which throws for any other response type.
 */
package app.chat

import com.dravanex.model.sockets.SocketDirectCallResponse
import com.dravanex.model.sockets.SocketResponse

import io.reactivex.functions.Consumer

internal object DirectCallResponseForwarder : Consumer<SocketResponse> {
    override fun accept(response: SocketResponse) =
        CallManager
            .directCallEventsSubject
            .onNext(response as SocketDirectCallResponse)
}
