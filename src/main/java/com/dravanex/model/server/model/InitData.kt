/*
 * Holds the startup payload Gson parses from the server into one BaseResponse subtype. Its three
 * fields without @SerializedName are matched by Gson on their field names.
 */
package com.dravanex.model.server.model

import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.data.dictionaries.Interest
import com.dravanex.model.server.responses.BaseResponse

import com.google.gson.annotations.SerializedName

data class InitData(
	@SerializedName("serverTime")
	val serverTime: Long = 0,
	@SerializedName("updateAvailable")
	val updateAvailable: Boolean = false,
	@SerializedName("interests")
	val interests: List<Interest> = emptyList(),
	@SerializedName("gifts")
	val gifts: List<Gift> = emptyList(),
	@SerializedName("filter")
	val filters: Filters,
	val wcsUrl: String = "",
	val wcsAppKey: String = "",
	val directCallPrice: Int = 0,
) : BaseResponse()
