/*
 * Wraps a single isMuted flag in its own object.
 */
package com.dravanex.model.server.model

data class MuteBody(
	val isMuted: Boolean
)
