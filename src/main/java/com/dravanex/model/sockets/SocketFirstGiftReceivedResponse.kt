/*
 * Socket payload with a nullable GiftResponse whose setter is private to the class.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.GiftResponse

class SocketFirstGiftReceivedResponse : SocketResponse() {

    var data : GiftResponse? = null
        private set

}
