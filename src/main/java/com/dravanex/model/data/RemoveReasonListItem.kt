package com.dravanex.model.data

import com.dravanex.model.server.model.RemoveReason
import androidx.databinding.ObservableBoolean

/**
 * Each item gets its own ObservableBoolean(false) by default, and isSelected counts in equals and hashCode.
 */
data class RemoveReasonListItem(val reason: RemoveReason, val isSelected: ObservableBoolean = ObservableBoolean(false))
