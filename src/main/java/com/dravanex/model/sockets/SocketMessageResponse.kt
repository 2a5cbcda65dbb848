/*
 * Event for text messages; data is set only when deserialized.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.CallMessageResponse

class SocketMessageResponse : SocketResponse() {
    var data: CallMessageResponse? = null
        private set
}
