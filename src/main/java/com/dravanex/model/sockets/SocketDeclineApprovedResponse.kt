/*
 * Socket payload that wraps a Profile under its data field after a decline.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.profile.Profile

data class SocketDeclineApprovedResponse(
    val data : Profile
) : SocketResponse()
