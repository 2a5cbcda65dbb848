package com.dravanex.model.data.dictionaries

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Entity that represents gender for purpose of serialization
 * @param value is identifier for the gender
 * @constructor
 * @param text is the text description of the gender
 * @param price value
 */
@Entity(tableName = "filter_genders")
data class FilterGender (
    @PrimaryKey @SerializedName("value") val value: String,
    @SerializedName("text") val text: String,
    @SerializedName("price") val price: Int
)
