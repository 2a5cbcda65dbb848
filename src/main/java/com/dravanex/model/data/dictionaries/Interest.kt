package com.dravanex.model.data.dictionaries

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity that represents hobby for purpose of serialization
 * @property id is identifier for the interest
 * @property name is the name of the interest
 * @property smallUrl is the url for small image
 * @property mediumUrl is the url for medium image
 */
@Entity(tableName = "interests")
data class Interest(
    @PrimaryKey var id: Int = 0,
    var name: String = "",
    var smallUrl: String = "",
    var mediumUrl: String = ""
)
