package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.dravanex.model.server.model.profile.Profile

class OnlineStatusConverter {

  /**
   * Null saves as 0; an ordinal past the last constant throws.
   */
  @TypeConverter
  fun toOrdinal(type: Profile.OnlineStatus?): Int = type?.ordinal ?: 0

  @TypeConverter
  fun toGender(ordinal: Int) = Profile.OnlineStatus.values()[ordinal]
}
