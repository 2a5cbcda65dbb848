package com.dravanex.model.data

import com.dravanex.model.data.dictionaries.Interest

import androidx.databinding.ObservableBoolean

/**
 * Items built with defaults get their own ObservableBoolean objects, starting with false and true.
 */
data class InterestListItem(
    val interest: Interest,
    var isSelected: ObservableBoolean = ObservableBoolean(false),
    var isEnabled: ObservableBoolean = ObservableBoolean(true)
)
