/*
 * Room migration from schema 1 to 2 adds a non-null users.avatarIsCustom integer column, and
 * existing rows get 0.
 */
package com.dravanex.model.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MIGRATION_1_2: Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE users ADD COLUMN avatarIsCustom INTEGER DEFAULT 0 NOT NULL"
        )
    }
}
