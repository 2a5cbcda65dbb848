/*
 * Socket payload that wraps a CallBlockReportBody under its data field.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.call.CallBlockReportBody

data class SocketBlockReportResponse(
    val data : CallBlockReportBody
) : SocketResponse()
