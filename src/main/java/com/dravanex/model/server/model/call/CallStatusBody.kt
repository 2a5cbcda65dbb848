/*
 * Holds one status string, with value-based equality from the data class.
 */
package com.dravanex.model.server.model.call

data class CallStatusBody(
    val status: String
)
