/*
 * Event for pairing messages; data holds a RequestCall once deserialized.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.call.RequestCall

class SocketRequestCallResponse : SocketResponse() {
    var data: RequestCall? = null
        private set
}
