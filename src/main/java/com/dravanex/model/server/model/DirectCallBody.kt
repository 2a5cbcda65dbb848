/*
 * Request body carrying the identifier of the user being called.
 */
package com.dravanex.model.server.model

data class DirectCallBody(val respondentId: String)
