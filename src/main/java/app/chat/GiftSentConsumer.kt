/*
 * Handles a gift-sent socket event. When it carries a gift id, the id is pushed to
 * CallManager.receiveGiftSubject and then UserManager.requestSync refreshes the user's data.
 */
package app.chat

import com.dravanex.model.server.responses.GiftResponse
import com.dravanex.model.sockets.SocketGiftSentResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

internal object GiftSentConsumer : Consumer<SocketResponse> {
    override fun accept(o: SocketResponse) {
        val data: GiftResponse? = (o as SocketGiftSentResponse).data

        val giftId = data?.giftId
        // An event without data or without a gift id is dropped: nothing is emitted and no sync is
        // requested.
        if (giftId != null) {
            CallManager.receiveGiftSubject.onNext(
                giftId
            )
            UserManager.requestSync()
        }
    }
}
