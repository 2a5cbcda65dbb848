/*
 * Carries a gift id, a balance and a mutable fromMe flag.
 */
package com.dravanex.model.server.responses

data class GiftResponse(val giftId: Int, val balance: Int, var fromMe: Boolean) : BaseResponse()
