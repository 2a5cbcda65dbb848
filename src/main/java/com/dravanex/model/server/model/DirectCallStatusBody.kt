/*
 * Request body carrying a direct call's status as a string.
 */
package com.dravanex.model.server.model

data class DirectCallStatusBody(val status: String)
