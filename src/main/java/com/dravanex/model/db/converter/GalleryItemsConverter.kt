/*
 * Stores a list of GalleryItem as one JSON string column and parses it back through Gson
 * reflection.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravanex.model.server.model.profile.GalleryItem

class GalleryItemsConverter {

  @TypeConverter
  fun toJson(list: List<GalleryItem>): String = gson.toJson(list)

  /**
   * Gson returns null for an empty string, and the elvis turns that into an empty list, so ""
   * reads as [].
   */
  @TypeConverter
  fun toList(string: String): List<GalleryItem> =
    gson.fromJson(string, object : TypeToken<List<GalleryItem>>() {}.type) ?: emptyList()

  /**
   * Initialised when the instance is constructed, so it is ready before Room calls either method.
   */
  val gson = Gson()
}
