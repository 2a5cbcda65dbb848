/*
 * Reads and writes cached user profiles. Reads return a Flowable, which Room re-runs and re-emits
 * whenever the users table changes, so observers see later inserts automatically.
 */
package com.dravanex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravanex.model.server.model.profile.Profile
import io.reactivex.Completable
import io.reactivex.Flowable

@Dao
interface UserDAO {
  /**
   * If no row has this id, the Flowable emits nothing rather than null, so subscribers wait until
   * a matching profile is inserted.
   */
  @Query("select * from users where (id = :userId)")
  fun getUser(userId: String): Flowable<Profile>

  /**
   * Room expands the list into the IN clause. An empty list matches no rows and ids with no row
   * are simply absent.
   */
  @Query("select * from users WHERE id IN (:userIds)")
  fun getUsers(userIds: List<String>): Flowable<List<Profile>>

  /**
   * REPLACE overwrites an existing profile with the same primary key. This also re-triggers the
   * open getUser and getUsers Flowables.
   */
  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(profile: Profile): Completable

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(profile: List<Profile>): Completable
}
