/*
 * Stores a list of ints as one comma-joined string and splits it back into ints.
 */
package com.dravanex.model.db.converter

import androidx.room.TypeConverter
import java.util.regex.Pattern

class IntListConverter {

  @TypeConverter
  fun toList(ids: String): List<Int> {
    val list = ArrayList<Int>()
    val pattern = Pattern.compile(",")
    val matcher = pattern.matcher(ids)
    var localIds = arrayOf<String>()
    // With no comma, the whole string is treated as a single id.
    if (matcher.find()) {
      val localList = ArrayList<String>(10)
      var last = 0
      do {
        localList.add(ids.subSequence(last, matcher.start()).toString())
        last = matcher.end()
      } while (matcher.find())
      // Adds the text after the final comma, which is empty when the string ends with a comma.
      localList.add(ids.subSequence(last, ids.length).toString())
      localIds = localList.toTypedArray()
    } else {
      localIds = arrayOf(ids)
    }
    for (id in localIds.toList().dropLastWhile { it.isEmpty() }) {
      if (id.isNotEmpty()) {
        // A piece that is not a valid integer throws NumberFormatException.
        list.add(id.toInt())
      }
    }

    return list
  }

  @TypeConverter
  fun fromList(list: List<Int>): String? {
    // The fold starts from "" and puts a comma before every element, so [1, 2] becomes ",1,2" and
    // [] becomes "". toList ignores the leading empty piece.
    return list.fold("") { aId, bId -> "$aId,$bId" }
  }
}
