/*
 * Event for talk messages, reads, edits and deletions with payload.
 */
package com.dravanex.model.sockets

import com.dravanex.model.server.responses.ChatMessageResponse

class SocketPrivateChatMessageResponse(
        val data: ChatMessageResponse
) : SocketResponse()
