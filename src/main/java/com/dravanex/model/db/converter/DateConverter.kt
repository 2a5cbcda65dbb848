/*
 * Stores dates as epoch milliseconds. A null date gives a null column and back again, e.g. 0L ↔
 * Date(0).
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
  @TypeConverter
  fun toDate(timestamp: Long?): Date? = if (timestamp == null) null else Date(timestamp)

  @TypeConverter
  fun toTimestamp(date: Date?): Long? = date?.time
}
