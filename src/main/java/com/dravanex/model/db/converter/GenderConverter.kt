/*
 * Stores Gender as its ordinal; a null Gender is written as 0 and reads back as the first
 * constant.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.dravanex.model.server.model.profile.Gender

class GenderConverter {
  @TypeConverter
  fun toOrdinal(userType: Gender?): Int = userType?.ordinal ?: 0

  @TypeConverter
  fun toGender(ordinal: Int) = Gender.values()[ordinal]
}
