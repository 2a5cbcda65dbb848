/*
 * A selectable entry with its own flag, which counts in equals.
 */
package com.dravanex.model.data

import androidx.databinding.ObservableBoolean

data class SelectListItem(val id: String, val title: String, var isSelected: ObservableBoolean = ObservableBoolean(false))
