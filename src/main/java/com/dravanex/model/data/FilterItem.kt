/*
 * Filter option: name, value, cost, mutable checked flag, and an icon defaulting to 0.
 */
package com.dravanex.model.data

data class FilterItem(
    val name: String,
    val value: String,
    val cost: Int,
    var checked: Boolean,
    var icon: Int = 0
)
