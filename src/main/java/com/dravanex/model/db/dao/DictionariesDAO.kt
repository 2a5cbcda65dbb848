/*
 * Gives read and bulk-write access to the interest, gift, gender-filter and location-filter
 * tables. Reads return a Single with the full list, and writes return a Completable; Room runs the
 * SQL only when these are subscribed. Inserts use REPLACE, so saving the same list again
 * overwrites rows by primary key instead of failing.
 */
package com.dravanex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravanex.model.data.dictionaries.FilterGender
import com.dravanex.model.data.dictionaries.FilterLocation
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.data.dictionaries.Interest
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface DictionariesDAO {

  @Query("select * from interests")
  fun getAllInterests(): Single<List<Interest>>

  @Query("select * from gifts")
  fun getAllGifts(): Single<List<Gift>>

  /**
   * Returns a list rather than one gift. An unknown id gives an empty list instead of an error.
   */
  @Query("select * from gifts where (id =:id)")
  fun getGiftById(id: Int): Single<List<Gift>>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAllInterests(interests: List<Interest>): Completable

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAllGifts(interests: List<Gift>): Completable

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAllGenders(interests: List<FilterGender>): Completable

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAllLocations(interests: List<FilterLocation>): Completable

  @Query("select * from filter_genders")
  fun getAllGenders(): Single<List<FilterGender>>

  @Query("select * from filter_locations")
  fun getAllLocations(): Single<List<FilterLocation>>
}
