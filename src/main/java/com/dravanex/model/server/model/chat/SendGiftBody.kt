/*
 * Holds one integer gift identifier as a single-field data class.
 */
package com.dravanex.model.server.model.chat

data class SendGiftBody(
    val giftId: Int
)
