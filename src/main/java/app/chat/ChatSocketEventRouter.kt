/*
 * Routes private-chat socket responses into ChatRepository's subjects according to their event
 * type. Message and read events forward the whole data payload, while edit and delete events
 * forward only data.message. Any other type is dropped.
 */
package app.chat

import com.dravanex.model.sockets.SocketPrivateChatMessageResponse
import com.dravanex.model.sockets.SocketResponse

import io.reactivex.functions.Consumer

internal object ChatSocketEventRouter : Consumer<SocketResponse> {
    override fun accept(response: SocketResponse) {
        // The cast relies on upstream filtering having passed only private-chat messages; any
        // other SocketResponse would throw ClassCastException here.
        @Suppress("NAME_SHADOWING") val response = response as SocketPrivateChatMessageResponse
        when (response.type) {
            SocketResponse.SocketType.TALK_MESSAGE -> ChatRepository
                .messageSubject.onNext(response.data)
            SocketResponse.SocketType.TALK_READ -> ChatRepository
                .messageReadSubject.onNext(response.data)
            SocketResponse.SocketType.TALK_MESSAGE_EDITED -> ChatRepository
                .messageEditedSubject.onNext(response.data.message)
            SocketResponse.SocketType.TALK_MESSAGE_DELETED -> ChatRepository
                .messageDeletedSubject.onNext(response.data.message)
            else -> return
        }
    }
}
