/*
 * Pairs a Gift with whether it was received, for list display.
 */
package com.dravanex.model.data

import com.dravanex.model.data.dictionaries.Gift

data class GiftListItem(
    val gift: Gift,
    val isReceived: Boolean
)
