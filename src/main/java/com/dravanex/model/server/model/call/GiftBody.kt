/*
 * Holds one gift id, which defaults to 0 when no argument is given.
 */
package com.dravanex.model.server.model.call

data class GiftBody(
    val giftId: Int = 0
)
