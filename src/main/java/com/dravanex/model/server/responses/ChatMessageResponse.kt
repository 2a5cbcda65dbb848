/*
 * Chat update carrying a message, read markers, a deleted message id, the user's profile and the
 * block and mute flags. Equality covers these eight properties but not responseCode.
 */
package com.dravanex.model.server.responses

import com.dravanex.model.server.model.Message
import com.dravanex.model.server.model.profile.Profile

data class ChatMessageResponse(
        val message: Message,
        val companionId: String,
        val companionLastReadId: String,
        val deletedMessageId: String,
        val lastReadId: String,
        val user: Profile,
        val isBlocked: Boolean,
        val isMuted: Boolean)
    : BaseResponse()
