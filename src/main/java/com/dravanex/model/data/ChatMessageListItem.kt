package com.dravanex.model.data

import com.dravanex.model.server.model.ChatMessage

import i.l.l_2

/**
 * Each item built without a background gets its own new l_2 instance.
 */
data class ChatMessageListItem(
    val message: ChatMessage,
    val background: l_2 = l_2()
)
