/*
 * Language list row: a location string and a mutable checked flag.
 */
package com.dravanex.model.data

data class ChangeLanguageItem(
    val location: String,
    var checked: Boolean,
)
