/*
 * Reacts to block/report socket events. A "block" type opens a new dialog right away, and any
 * other type queues a BlockAction instead.
 */
package app.chat

import app.dialog.BlockAction
import com.dravanex.model.sockets.SocketBlockReportResponse
import com.dravanex.model.sockets.SocketResponse
import io.reactivex.functions.Consumer

object BlockReportHandler : Consumer<SocketResponse> {

    override fun accept(callBlocked: SocketResponse) {
        if ((callBlocked as SocketBlockReportResponse).data.type == "block") {
            DialogManager.showNewDialog()
        } else {
            DialogManager.enqueue(BlockAction())
        }

    }

}
