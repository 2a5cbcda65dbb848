/*
 * Wraps a single text string in a data class compared by value.
 */
package com.dravanex.model.server.model.chat

data class SendMessageBody(
    val text: String
)
