/*
 * Session callbacks that update CallManager. A connection publishes the current video session, and
 * a disconnection clears that session and shows the main screen.
 */
package app.chat

import com.norvanix.fpwcsapi.bean.Connection
import com.norvanix.fpwcsapi.bean.Data
import com.norvanix.fpwcsapi.session.SessionEvent

internal class SessionEventListener : SessionEvent {

    override fun onConnected(connection: Connection) {
        // If videoSession is null, the return inside the inline lambda exits onConnected before
        // anything is emitted.
        CallManager
            .run { videoSession.apply { videoSessionSubject.onNext(this ?: return) } }
    }

    override fun onDisconnection(connection: Connection) =
        CallManager.run { videoSession = null; FragmentNavigator.showMain(null) }

    override fun onRegistered(connection: Connection) {}
    override fun onAppData(data: Data?) {}
}
