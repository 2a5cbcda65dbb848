/*
 * Wraps a single isNew flag in its own object.
 */
package com.dravanex.model.server.model

data class NotNewFriendBody(
	val isNew: Boolean
)
