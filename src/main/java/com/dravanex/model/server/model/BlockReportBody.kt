/*
 * Request body naming a target user and a type string.
 */
package com.dravanex.model.server.model

data class BlockReportBody(val userId: String,
                           val type: String)
