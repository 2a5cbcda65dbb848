/*
 * Stores Profile.ApproveStatus as its ordinal, so reordering the enum constants changes what
 * existing rows mean.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.dravanex.model.server.model.profile.Profile

class ApproveStatusConverter {

  /**
   * Null is written as 0, so it reads back as the first constant, not as null.
   */
  @TypeConverter
  fun toOrdinal(type: Profile.ApproveStatus?): Int = type?.ordinal ?: 0

  /**
   * A stored ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
   */
  @TypeConverter
  fun toGender(ordinal: Int) = Profile.ApproveStatus.values()[ordinal]
}
