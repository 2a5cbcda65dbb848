/*
 * Handles call socket responses: it casts each one to SocketCallResponse, republishes it on
 * CallManager's call events, and passes its balance, if any, to UserManager.
 */
package app.chat

import com.dravanex.model.sockets.SocketCallResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

object CallBalanceConsumer : Consumer<SocketResponse> {

    override fun accept(socketResponse: SocketResponse) {

        val callResponse = socketResponse as SocketCallResponse
        CallManager.callEventsSubject.onNext(callResponse)
        UserManager.updateBalance(callResponse.data?.balance)
    }
}
