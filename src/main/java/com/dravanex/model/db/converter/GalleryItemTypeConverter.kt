/*
 * Stores GalleryItemType as its ordinal, so reordering constants changes the meaning of stored
 * values.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.dravanex.model.server.model.GalleryItemType

class GalleryItemTypeConverter {

  @TypeConverter
  fun toOrdinal(type: GalleryItemType): Int = type.ordinal

  /**
   * An ordinal with no matching constant throws ArrayIndexOutOfBoundsException.
   */
  @TypeConverter
  fun toGalleryItemType(ordinal: Int) = GalleryItemType.values()[ordinal]
}
