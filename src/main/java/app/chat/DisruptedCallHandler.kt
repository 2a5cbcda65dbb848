/*
 * Opens a new dialog only when a call-disrupted socket event reports that this user caused the
 * disruption. All other events are ignored.
 */
package app.chat

import com.dravanex.model.sockets.SocketCallDisruptedResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

object DisruptedCallHandler : Consumer<SocketResponse> {

    override fun accept(callBlocked: SocketResponse) {
        if ((callBlocked as SocketCallDisruptedResponse).data.becauseOfYou) {
            DialogManager.showNewDialog()
        }
    }

}
