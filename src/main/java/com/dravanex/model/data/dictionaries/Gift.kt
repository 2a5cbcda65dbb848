package com.dravanex.model.data.dictionaries

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity that represents gift for purpose of serialization
 * @property id is identifier for the gift
 * @property name is the name of the gift
 * @property cost is the cost of the gift
 * @property imageUrl is url for photo
 */
@Entity(tableName = "gifts")
data class Gift
    (
        @PrimaryKey var id: Int = 0,
        var name: String = "",
        var cost: Int = 0,
        var imageUrl: String = ""
)
