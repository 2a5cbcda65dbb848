/*
 * Socket payload with a nullable CallInfo that only reflection or subclasses can set.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.call.CallInfo

class SocketCallResponse : SocketResponse() {

    var data : CallInfo? = null
        private set

}
