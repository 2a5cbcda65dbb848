/*
 * Describes one media item that Gson fills from JSON. The createdOn and updatedOn dates are read
 * through DateAdapter. The JSON keys sourceUrl and previewUrl become the properties source and
 * preview.
 */
package com.dravanex.model.server.model.profile

import com.dravanex.model.server.model.BaseData
import com.dravanex.model.server.model.GalleryItemType
import com.dravanex.model.server.parse.DateAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Extends BaseData. Every property is a read-only val, so an item's fields are fixed once it is
 * parsed or constructed.
 */
class GalleryItem(
    @SerializedName("id") val id: String,
    @SerializedName("isApproved") val isApproved: Boolean,
    @SerializedName("createdOn") @JsonAdapter(DateAdapter::class) val createdOn: Date,
    @SerializedName("updatedOn") @JsonAdapter(DateAdapter::class) val updatedOn: Date,
    @SerializedName("sourceUrl") val source: String,
    @SerializedName("previewUrl") val preview: String,
    @SerializedName("type") val type: GalleryItemType,
    @SerializedName("duration") val duration: Int
) : BaseData()
