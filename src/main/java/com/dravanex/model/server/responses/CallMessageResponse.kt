/*
 * As a data class, its equals and hashCode compare text and sentAt but ignore the inherited
 * responseCode.
 */
package com.dravanex.model.server.responses

data class CallMessageResponse(val text: String = "", val sentAt: Long = 0) : BaseResponse()
