/*
 * Socket payload with a nullable DirectCallResponse whose setter is private to the class.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.DirectCallResponse

class SocketDirectCallResponse : SocketResponse() {

    var data : DirectCallResponse? = null
        private set
}
