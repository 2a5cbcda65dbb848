package com.dravanex.model.data

import i.l.i_2

/**
 * isSelected is a var in the constructor, so reassigning it changes equals and hashCode while the
 * item sits in a set or map.
 */
data class SelectListItem(val id: String, val title: String, var isSelected: i_2 = i_2(false))
