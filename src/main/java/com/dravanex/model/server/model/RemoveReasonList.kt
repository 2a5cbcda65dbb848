/*
 * Server response that carries removal reasons read from the removeReasonList key.
 */
package com.dravanex.model.server.model

import com.google.gson.annotations.SerializedName
import com.dravanex.model.server.responses.BaseResponse

data class RemoveReasonList(@SerializedName("removeReasonList") val reasons: List<RemoveReason> = ArrayList()) : BaseResponse()
