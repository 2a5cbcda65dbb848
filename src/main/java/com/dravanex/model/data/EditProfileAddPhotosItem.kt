/*
 * Wraps one photo string for the add-photos list on the edit profile screen.
 */
package com.dravanex.model.data

data class EditProfileAddPhotosItem(
    val photo: String
)
