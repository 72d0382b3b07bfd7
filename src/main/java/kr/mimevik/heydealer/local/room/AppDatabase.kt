package kr.mimevik.heydealer.local.room

import androidx.room.RoomDatabase
import app.data2.LocalDataSource

/**
 * Data access goes through the single LocalDataSource that dao() returns.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): LocalDataSource
}
