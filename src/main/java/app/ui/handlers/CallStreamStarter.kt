/*
 * On a socket call response, it creates a stream in the given session under the companion's stream
 * name. It then stores the stream as the view model's remoteStream, attaches a status listener and
 * starts playback. The response's own fields are not read.
 */
package app.ui.handlers

import com.dravanex.model.server.model.call.CallInfo
import com.dravanex.model.sockets.SocketCallResponse
import com.dravanex.viewmodel.CallVM
import com.norvanix.fpwcsapi.session.Session
import com.norvanix.fpwcsapi.session.StreamOptions
import io.reactivex.functions.Consumer

class CallStreamStarter(
    private val callInfo: CallInfo,
    private val viewModel: CallVM,
    private val session: Session
) : Consumer<SocketCallResponse> {
    override fun accept(response: SocketCallResponse) {
        // The companion has published: its stream is played, and its status drives the call timer.
        val stream = session.createStream(StreamOptions(callInfo.companion.stream.name))
        viewModel.remoteStream = stream
        stream.on(CallStreamStatusListener(viewModel))
        stream.play()
    }
}
