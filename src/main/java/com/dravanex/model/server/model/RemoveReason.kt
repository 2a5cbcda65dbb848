/*
 * Pairs a numeric reasonId with its text, parsed by Gson as a BaseResponse subtype.
 */
package com.dravanex.model.server.model

import com.dravanex.model.server.responses.BaseResponse

import com.google.gson.annotations.SerializedName

data class RemoveReason(
    @SerializedName("reasonId")
    val reasonId: Int,
    @SerializedName("text")
    val text: String,
) : BaseResponse() {
}
