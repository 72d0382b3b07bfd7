/*
 * Room database exposing one data-access object and a wipe that deletes all rows of the four
 * tables atomically, then flushes the write-ahead log and compacts the file.
 */
package kr.mimevik.heydealer.local.room

import androidx.room.RoomDatabase
import app.data2.LocalDataSource

abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): LocalDataSource

    /**
     * Empties the four tables in one transaction, then reclaims the space.
     */
    override fun clearAllTables() {
        assertNotMainThread()
        val database = openHelper.writableDatabase
        try {
            beginTransaction()
            database.execSQL("DELETE FROM `trade_car`")
            database.execSQL("DELETE FROM `dealer`")
            database.execSQL("DELETE FROM `car_image`")
            database.execSQL("DELETE FROM `bank`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            database.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it runs only when no enclosing
            // transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM")
            }
        }
    }
}
