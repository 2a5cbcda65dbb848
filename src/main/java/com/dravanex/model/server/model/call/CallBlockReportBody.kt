/*
 * Body for a call block or report, with an optional reason id.
 */
package com.dravanex.model.server.model.call

data class CallBlockReportBody(val type: String, val reasonId: Int? = null)
