package com.dravanex.model.data

import com.dravanex.model.server.model.ChatMessage

import androidx.databinding.ObservableInt

/**
 * Each item built without a background gets its own new ObservableInt instance.
 */
data class ChatMessageListItem(
    val message: ChatMessage,
    val background: ObservableInt = ObservableInt()
)
