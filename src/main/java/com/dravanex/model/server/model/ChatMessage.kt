/*
 * Chat message with text, a MessageType, an optional Gift and a sent-by-me flag.
 */
package com.dravanex.model.server.model

import com.dravanex.model.data.dictionaries.Gift

data class ChatMessage(val message: String = "",
                       val type: MessageType,
                       val gift: Gift? = null,
                       val fromMe: Boolean) {
}
