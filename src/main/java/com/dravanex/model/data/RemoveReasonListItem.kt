package com.dravanex.model.data

import com.dravanex.model.server.model.RemoveReason
import i.l.i_2

/**
 * Each item gets its own i_2(false) by default, and isSelected counts in equals and hashCode.
 */
data class RemoveReasonListItem(val reason: RemoveReason, val isSelected: i_2 = i_2(false))
