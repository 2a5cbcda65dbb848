package com.dravanex.model.data.dictionaries

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Entity that represents location for purpose of serialization
 * @param value is identifier for the location
 * @constructor
 * @param text is the text description of the location
 * @param price value
 */
@Entity(tableName = "filter_locations")
data class FilterLocation (
    @PrimaryKey @SerializedName("value") val value: String,
    @SerializedName("text") val text: String,
    @SerializedName("price") val price: Int
)
