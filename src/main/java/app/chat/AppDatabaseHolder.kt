/*
 * Holds one mutable AppDB reference shared process-wide; it stays null until something assigns it.
 */
package app.chat

import com.dravanex.model.db.AppDB

object AppDatabaseHolder {
    var database: AppDB? = null
}
