/*
 * Holds one text string, which may be null.
 */
package com.dravanex.model.server.model.call

data class MessageBody(
    val text: String?
)
