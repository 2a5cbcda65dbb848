/*
 * Carries one string identifier, lastReadId, in a read-only single-field data class.
 */
package com.dravanex.model.server.model.chat

data class SetAsReadBody(
    val lastReadId: String
)
