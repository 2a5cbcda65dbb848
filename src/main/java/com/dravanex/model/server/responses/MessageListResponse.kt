/*
 * Holds the dialog list, read from the JSON field talks. Each dialog carries its last message, a
 * user profile, a last-read id and a mute flag.
 */
package com.dravanex.model.server.responses

import app.chat.UserManager
import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.model.Message
import com.dravanex.model.server.model.profile.Profile

data class MessageListResponse(
    @SerializedName("talks")
    val messengerDialogs: ArrayList<MessengerDialog>,
    val nextUrl: String
) : BaseResponse() {

    data class MessengerDialog(
        var message: Message,
        val user: Profile,
        val lastReadId: String,
        val isMuted: Boolean
    ) {
        fun isMessageUnread(): Boolean {
            // Compares the ids as strings, so the order is lexicographic. The message counts as
            // unread only if its id sorts after lastReadId and its author is not the current user.
            return lastReadId < message.id.toString() && message.authorId != UserManager.currentUserId
        }
    }
}
