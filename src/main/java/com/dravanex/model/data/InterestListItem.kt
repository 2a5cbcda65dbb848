package com.dravanex.model.data

import com.dravanex.model.data.dictionaries.Interest

import i.l.i_2

/**
 * Items built with defaults get their own i_2 objects, starting with false and true.
 */
data class InterestListItem(
    val interest: Interest,
    var isSelected: i_2 = i_2(false),
    var isEnabled: i_2 = i_2(true)
)
