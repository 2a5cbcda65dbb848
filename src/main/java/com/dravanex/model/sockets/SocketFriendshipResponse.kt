/*
 * Socket payload that wraps a Friendship record under its data field.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.model.Friendship

data class SocketFriendshipResponse(
    val data: Friendship
) : SocketResponse()
