/*
 * Sets up the app's single Room database of profiles, dictionary items, payment packages and
 * filter options, with type converters and step-by-step schema migrations. Callers get the shared
 * instance through getAppDB and reach the tables only through the three DAO accessors, whose
 * implementations Room generates. The instance is created lazily on the first call and reused
 * afterwards.
 */
package com.dravanex.model.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dravanex.model.data.dictionaries.FilterGender
import com.dravanex.model.data.dictionaries.FilterLocation
import com.dravanex.model.data.dictionaries.Gift
import com.dravanex.model.data.dictionaries.Interest
import com.dravanex.model.db.converter.ApproveStatusConverter
import com.dravanex.model.db.converter.DateConverter
import com.dravanex.model.db.converter.GalleryItemTypeConverter
import com.dravanex.model.db.converter.GalleryItemsConverter
import com.dravanex.model.db.converter.GenderConverter
import com.dravanex.model.db.converter.IntListConverter
import com.dravanex.model.db.converter.OnlineStatusConverter
import com.dravanex.model.db.converter.PackageTypeConverter
import com.dravanex.model.db.dao.DictionariesDAO
import com.dravanex.model.db.dao.PaymentPackageDAO
import com.dravanex.model.db.dao.UserDAO
import com.dravanex.model.db.migrations.MIGRATION_1_2
import com.dravanex.model.db.migrations.MIGRATION_2_3
import com.dravanex.model.server.model.payment.PaymentPackage
import com.dravanex.model.server.model.profile.Profile

/**
 * Raising version means adding a migration from the previous version as well. Room has no path to
 * upgrade an older file without one.
 */
@Database(
  entities = [
    Profile::class, Interest::class, Gift::class, PaymentPackage::class, FilterGender::class, FilterLocation::class
  ], version = 3
)
/**
 * These converters apply to every entity and DAO in this database, so a field type handled here
 * needs no per-entity converter.
 */
@TypeConverters(
  GenderConverter::class,
  IntListConverter::class,
  GalleryItemTypeConverter::class,
  DateConverter::class,
  GalleryItemsConverter::class,
  PackageTypeConverter::class,
  ApproveStatusConverter::class,
  OnlineStatusConverter::class
)
abstract class AppDB : RoomDatabase() {

  abstract fun profileDao(): UserDAO

  abstract fun dictionariesDao(): DictionariesDAO

  abstract fun paymentPackageDao(): PaymentPackageDAO

  companion object {

    @Volatile
    private var INSTANCE: AppDB? = null

    /**
     * Uses double-checked locking. The second null check inside synchronized stops two threads
     * that both saw null from each building a database. Only the first caller's context is used
     * for the build.
     */
    fun getAppDB(context: Context): AppDB? {
      if (INSTANCE == null) {
        synchronized(AppDB::class) {
          if (INSTANCE == null) {
            INSTANCE = buildDatabase(context)
          }
        }
      }
      return INSTANCE
    }

    /**
     * The migrations chain 1→2→3, so a file at version 1 runs both in order.
     */
    private fun buildDatabase(context: Context): AppDB {
      return Room.databaseBuilder(
        context, AppDB::class.java, DATABASE_NAME
      )
        .addMigrations(MIGRATION_1_2)
        .addMigrations(MIGRATION_2_3)
        .build()
    }

    /**
     * Changing this name opens a new, empty database file rather than renaming the existing one.
     */
    private const val DATABASE_NAME = "dravanex-db"
  }
}
