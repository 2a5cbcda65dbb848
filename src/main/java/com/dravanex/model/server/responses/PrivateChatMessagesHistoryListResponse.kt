/*
 * Holds one page of private chat with a companion: replaceable messages, both sides' last-read
 * ids, mute, block and friendship flags, and nextUrl.
 */
package com.dravanex.model.server.responses

import com.dravanex.model.server.model.FriendshipStatusType
import com.dravanex.model.server.model.Message

data class PrivateChatMessagesHistoryListResponse(
    var messages: List<Message>,
    val companionId: String, val lastReadId: String, val companionLastReadId: String,
    val isMuted: Boolean, val isBlocked: Boolean,
    val friendshipStatus: FriendshipStatusType,
    val nextUrl: String) : BaseResponse()
