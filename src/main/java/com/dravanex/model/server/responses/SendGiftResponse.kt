/*
 * Result of sending a gift: companion, last-read id, the gift message and a balance.
 */
package com.dravanex.model.server.responses

import com.dravanex.model.server.model.Message

data class SendGiftResponse(
    val companionId: String,
    val lastReadId: String,
    val message: Message,
    val balance : Int
) : BaseResponse()
