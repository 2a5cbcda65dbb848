/*
 * Room migration from schema 2 to 3 adds a non-null users.onlineStatus integer column, and
 * existing rows get 0.
 */
package com.dravanex.model.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION_2_3: Migration(2, 3) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE users ADD COLUMN onlineStatus INTEGER DEFAULT 0 NOT NULL"
        )
    }
}
