/*
 * Socket payload that wraps a CallDisruptedResponse under its data field.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.CallDisruptedResponse

data class SocketCallDisruptedResponse(
    val data : CallDisruptedResponse
) : SocketResponse()
