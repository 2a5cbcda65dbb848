/*
 * Stores the available payment packages. Because deleteAll and insertAll are separate
 * transactions, replacing the whole set means chaining them, and a reader between the two can see
 * an empty table.
 */
package com.dravanex.model.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravanex.model.server.model.payment.PaymentPackage
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface PaymentPackageDAO {

  /**
   * Nothing happens until the returned Completable is subscribed.
   */
  @Query("DELETE FROM packages")
  fun deleteAll(): Completable

  @Query("select * from packages")
  fun getPackages(): Single<List<PaymentPackage>>

  @Transaction
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(packages: List<PaymentPackage>): Completable
}
